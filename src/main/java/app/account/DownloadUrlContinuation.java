/*
 * Runs after an upload task finishes. If task.q() is false, the task's exception is rethrown.
 * Otherwise, work built from storageRef and a new source is handed to c_4, and the source's field
 * a is returned.
 */
package app.account;

public class DownloadUrlContinuation implements c.e.a.b.k.b_2 {

    public final c.e.b.b0.z storageRef;

    @Override
    public Object a(c.e.a.b.k.i task) throws Exception {
        // Rethrowing passes the upload's failure on, so the step chained after this one gets that
        // exception rather than a result.
        if(!task.q()) {
            throw task.l();
        }
        // requests the download URL of the uploaded file on the storage scheduler
        c.e.a.b.k.j completionSource = new c.e.a.b.k.j<>();
        c.e.b.b0.u downloadUrlTask = new c.e.b.b0.u(storageRef, completionSource);
        c.e.b.b0.c0.c_4.execute(downloadUrlTask);
        return completionSource.a;
    }

    public DownloadUrlContinuation(EditProfileActivity activity, c.e.b.b0.z storageRef){
        this.storageRef = storageRef;
    }
}
