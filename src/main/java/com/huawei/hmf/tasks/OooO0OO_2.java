/*
 * Owns one shared state object and hands it out as an OooO0O0_2 token. OooO00o triggers that state
 * at most once: it sets the state's flag and runs the state's queued runnables while holding the
 * state's lock.
 */
package com.huawei.hmf.tasks;

public class OooO0OO_2 {
    private com.huawei.hmf.tasks.a.OooO0OO_2 OooO00o = new com.huawei.hmf.tasks.a.OooO0OO_2();

    public OooO0O0_2 OooO0O0() {
        return this.OooO00o;
    }

    public void OooO00o() {
        com.huawei.hmf.tasks.a.OooO0OO_2 state = this.OooO00o;
        // flags the shared state once and runs every queued runnable
        if (!state.OooO0OO) {
            Object obj = state.OooO0O0;
            synchronized (obj) {
                // Checked again under the lock because another thread may have set the flag
                // between the unlocked check and taking the lock; without this, runnables could
                // run twice.
                if (state.OooO0OO) {
                    return;
                }
                state.OooO0OO = true;
                // Runs on the calling thread while still holding the lock.
                for (Runnable run : state.OooO00o) {
                    run.run();
                }
            }
        }
    }
}
