package cn.waps;

/**
 * Stand-in (stubs/): how AppConnect answers a points call, on its own thread.
 */
public interface UpdatePointsNotifier {

    void getUpdatePoints(String currencyName, int points);

    void getUpdatePointsFailed(String error);
}
