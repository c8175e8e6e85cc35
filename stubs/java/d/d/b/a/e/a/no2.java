package d.d.b.a.e.a;

/**
 * Stand-in for the ads SDK's interstitial holder: e is its ad service.
 */
public class no2 {
    public final tm2 e = new tm2();
}
