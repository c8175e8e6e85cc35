package app.vpn;

/**
 * MainFragment only creates it; it has no members of its own yet.
 */
public class NetworkHelper {
}
