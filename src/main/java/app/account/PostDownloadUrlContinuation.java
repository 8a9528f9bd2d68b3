/*
 * Continuation step: when the incoming task's q() check holds, it builds a request from the stored
 * source and a new completion object, runs it through c_4.execute and returns that object's a
 * field; otherwise it throws whatever task.l() returns.
 */
package app.account;

import com.bramerel.ai.fix.PostActivity;

public class PostDownloadUrlContinuation implements c.e.a.b.k.b_2 {
    public final c.e.b.b0.z source;
    public PostDownloadUrlContinuation(PostActivity activity, c.e.b.b0.z source) {
        this.source = source;
    }
    @Override
    public Object a(c.e.a.b.k.i task) throws Exception {
        if (task.q()) {
            // Runs the follow-up request on the scheduler and hands back its task
            c.e.a.b.k.j completionSource = new c.e.a.b.k.j<>();
            c.e.b.b0.u request = new c.e.b.b0.u(source, completionSource);
            c.e.b.b0.c0.c_4.execute(request);
            return completionSource.a;
        }
        throw task.l();
    }
}
