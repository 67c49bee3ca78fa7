/*
 * Eagerly created singleton holding three executors: an inline executor, plus an ExecutorService
 * and an Executor obtained from the a subpackage's factory. Static accessors return them.
 */
package com.huawei.hmf.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Oooo0_2 {
    /**
     * Built when the class loads, so all three executors exist before first use.
     */
    private static final Oooo0_2 OooO0Oo = new Oooo0_2();
    private final Executor OooO00o = new OooO00o_2();
    private final ExecutorService OooO0O0 = com.huawei.hmf.tasks.a.OooO00o_2.OooO00o();
    private final Executor OooO0OO = com.huawei.hmf.tasks.a.OooO00o_2.OooO0O0();

    static final class OooO00o_2 implements Executor {
        OooO00o_2() {
        }

        @Override
        public final void execute(Runnable command) {
            // Runs on the thread that called execute; the work finishes before execute returns,
            // and its exceptions propagate to that caller.
            command.run();
        }
    }

    private Oooo0_2() {

    }

    public static Executor OooO0O0() {
        return OooO0Oo.OooO00o;
    }

    public static Executor OooO0OO() {
        return OooO0Oo.OooO0OO;
    }

    /**
     * Package-private, so only o000oOoO_2 and other classes in this package can reach the
     * ExecutorService.
     */
    static ExecutorService OooO00o() {
        return OooO0Oo.OooO0O0;
    }
}
