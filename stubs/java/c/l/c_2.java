package c.l;

/**
 * Stand-in for the data binding component: the app passes none.
 */
public interface c_2 {
}
