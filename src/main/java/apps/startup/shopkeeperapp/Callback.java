/*
 * Single-method hook that hands an untyped result object back to the caller.
 */
package apps.startup.shopkeeperapp;

public interface Callback {
    void onEventDone(Object obj);
}
