package app.account;

/**
 * Forwards each result and id to target.onConsumeFinished, adding the key fixed at construction.
 */
public final class KeyedEventForwarder implements c.a.a.a.i {

    public final BillingManager target;
    public final String key;

    public KeyedEventForwarder(BillingManager target, String key) {
        this.target = target;
        this.key  = key;
    }

    @Override
    public final void a(c.a.a.a.g_2 result, String id) {
        this.target.onConsumeFinished(this.key, result, id);
    }
}
