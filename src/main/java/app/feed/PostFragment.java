/*
 * Builds the token screen. It fills the options list with four fixed cards, connects the billing
 * client inline, wires the claim, upload and purchase buttons, and shows the token count in the
 * title. The claim button's state follows the cached user. Purchases arrive through
 * handlePurchaseResult, which maps a product id to a token amount for addTokens. addTokens writes
 * the updated user record, and TokenUpdateListener or PurchaseErrorListener handles the outcome.
 * addTokens relies on databaseReference and currentUser, which are set only when b0 got past its
 * network check.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.BillingManager;
import app.account.BillingSetupListener;
import app.callback.SelectionListener;
import app.callback.Selectable;
import app.list.OptionAdapter;
import app.list.PurchaseAdapter;

import c.a.a.a.a0;
import c.a.a.a.b0;
import c.e.b.p.m0.b1;
import c.e.b.s.c_2;
import c.e.b.s.y.c1.o.a_2;
import c.e.b.s.y.v0;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.bramerel.ai.fix.Model.Card;
import com.bramerel.ai.fix.Model.User;
import com.bramerel.ai.fix.R;
import com.bramerel.ai.fix.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the purchase callback for BillingManager and the Selectable it passes to the option
 * and token-pack adapters.
 */
public class PostFragment extends b.n.d.m implements BillingManager.PurchaseCallback, Selectable {

    public MaterialButton claimButton, uploadButton, purchaseButton;

    public c.e.b.s.g_2 databaseReference;
    public c.e.b.p.s currentUser;
    public User user;

    public RecyclerView optionsRecycler, tokenPacksRecycler;

    /**
     * cards feeds the options list; tokenPacks goes to the purchase adapter and starts empty.
     */
    public List<Card> cards, tokenPacks;
    public PurchaseAdapter tokenPacksAdapter;
    public OptionAdapter optionsAdapter;

    public BillingManager billingManager;
    public FirebaseAnalytics analytics;

    /**
     * Starts at -1, which matches no list index.
     */
    public int selectedPosition = -1;

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post, container, false);

        claimButton = view.findViewById(R.id.claim);
        uploadButton = view.findViewById(R.id.upload);
        purchaseButton = view.findViewById(R.id.purchase);
        tokenPacksRecycler = view.findViewById(R.id.rv);
        optionsRecycler = view.findViewById(R.id.option);

        cards = new ArrayList<>();

        optionsRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(o());
        optionsRecycler.setLayoutManager(layoutManager);

        // The adapter gets the same list object that the four cards are added to afterwards.
        optionsAdapter = new OptionAdapter(o(), cards, this);
        optionsRecycler.setAdapter(optionsAdapter);

        // Each card is built from a label, an empty second value and a short key.
        cards.add(new Card("Face(s) enhancing", "", "face"));

        cards.add(new Card("Colorization", "", "color"));

        cards.add(new Card("Scratches remover ", "", "scratch"));

        cards.add(new Card("Caricature", "", "car"));

        optionsAdapter.a_6.b();

        tokenPacks = new ArrayList<>();
        tokenPacksAdapter = new PurchaseAdapter(o(), tokenPacks, this);

        analytics = FirebaseAnalytics.getInstance(o());

        // The cached user may be null here, and every later use in this method checks for that.
        user = Utils.getInstance().currentUser;

        if (user == null) {
            analytics.a("user_is_null_post", new Bundle());
        }

        // When offline the method returns at this point. Billing, click listeners, the title,
        // databaseReference, currentUser and the claim-button state are then never set, so the
        // buttons do nothing.
        if (!Utils.getInstance().isNetworkAvailable(o())) {
            Toast.makeText(o(), "Internet connection not available!", Toast.LENGTH_SHORT).show();
            return view;
        }

        // Khởi tạo BillingManager
        billingManager = new BillingManager(l(), this);
        // Kết nối đến Google Play
        c.a.a.a.c_2 billingClient = billingManager.billingClient;
        BillingSetupListener setupListener = new BillingSetupListener(billingManager);
        c.a.a.a.d_2 client = (c.a.a.a.d_2) billingClient;
        // The labelled block lets a successful bind leave early with break, which skips the result
        // report at its end.
        connect:
        {
            c.a.a.a.g_2 setupResult;
            // Three states are settled without binding: a connection that is already valid, state
            // 1 (a connection already in progress) and state 3 (a closed client that cannot be
            // reused). Each gives its own result to the listener.
            if (client.a()) {
                c.e.a.b.g.i.b_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResult = c.a.a.a.x.k;
            } else {
                int connectionState = client.a;
                if (connectionState == 1) {
                    c.e.a.b.g.i.b_2.h("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    setupResult = c.a.a.a.x.d;
                } else if (connectionState == 3) {
                    c.e.a.b.g.i.b_2.h("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    setupResult = c.a.a.a.x.l;
                } else {
                    // Marks the client as connecting before the bind attempt; each failure path
                    // below sets it back to 0.
                    client.a = 1;
                    // Đăng ký receiver nhận cập nhật giao dịch
                    a0 broadcastManager = client.d;
                    b0 broadcastReceiver = broadcastManager.b;
                    Context receiverContext = broadcastManager.a;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The flag stops the receiver from being registered twice if setup runs again
                    // on the same client.
                    if (!broadcastReceiver.b) {
                        receiverContext.registerReceiver(broadcastReceiver.c_4.b, filter);
                        broadcastReceiver.b = true;
                    }
                    c.e.a.b.g.i.b_2.e("BillingClient", "Starting in-app billing setup.");
                    // The new connection object carries setupListener, so a successful bind
                    // reports through it rather than through the code below.
                    client.g = client.new a_2(setupListener, null);
                    // Tìm và kết nối đến dịch vụ billing của Play Store
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is considered.
                    List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            String message;
                            // The bind goes ahead only when that service belongs to the Play Store
                            // package and names a class. The library version travels as an extra.
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName component = new ComponentName(packageName, className);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(component);
                                bindIntent.putExtra("playBillingLibraryVersion", client.b);
                                if (client.e.bindService(bindIntent, client.g, Context.BIND_AUTO_CREATE)) {
                                    c.e.a.b.g.i.b_2.e("BillingClient", "Service was bonded successfully.");
                                    // Leaves the block, so setupListener.a is not called here.
                                    break connect;
                                }
                                message = "Connection to Billing service is blocked.";
                            } else {
                                message = "The device doesn't have valid Play Store.";
                            }
                            c.e.a.b.g.i.b_2.h("BillingClient", message);
                        }
                    }
                    // Reached when no service resolves, the service has no info, the package or
                    // class check fails, or bindService returns false. Only the last two log a
                    // specific message first.
                    client.a = 0;
                    c.e.a.b.g.i.b_2.e("BillingClient", "Billing service unavailable on device.");
                    setupResult = c.a.a.a.x.c_4;
                }
            }
            // Reports the result chosen on every path that did not bind.
            setupListener.a(setupResult);
        }

        // Xử lý sự kiện nhấn nút claim
        claimButton.setOnClickListener(new TokenClaimClickListener(this));

        // Xử lý sự kiện nhấn nút upload
        uploadButton.setOnClickListener(new UploadClickListener(this));

        // Xử lý sự kiện nhấn nút purchase
        purchaseButton.setOnClickListener(new PurchaseClickListener(this));

        // Cập nhật thông tin tiêu đề của activity
        updateTitle(user == null ? 0 : user.getTokens());

        databaseReference = c.e.b.s.i.b().c();
        currentUser = FirebaseAuth.getInstance().f;

        // Kiểm tra nếu người dùng đã được yêu cầu token miễn phí hay chưa
        // Without a loaded user there is nothing to claim for.
        if (user == null) {
            claimButton.setEnabled(false);
        } else if (user.getClaimed()) {
            claimButton.setEnabled(false);
            claimButton.setText("Claimed 1 free token");
        } else {
            claimButton.setEnabled(true);
        }

        return view;
    }

    /**
     * Adds amount to the loaded user's token count and writes the whole User object back under
     * Users/<uid>. For example, 2 tokens plus a purchase of 5 writes 7. Success goes to
     * TokenUpdateListener and failure to PurchaseErrorListener.
     */
    public final void addTokens(int amount) {
        // Lấy tham chiếu đến cơ sở dữ liệu người dùng
        c.e.b.s.p userReference = databaseReference.f("Users")
                .f(((b1) currentUser).r.q);

        // Đăng ký một ValueEventListener để lắng nghe sự thay đổi trong dữ liệu người dùng

        c.e.b.s.u userListener = new c.e.b.s.u() {
            @Override
            public void b(c.e.b.s.b_2 snapshot) {
                // Each snapshot replaces the fragment's user with a fresh copy of the stored
                // record.
                user = a_2.b(snapshot.a.q_2.getValue(), User.class);
            }

            @Override
            public void a(c_2 error) {
            }
        };
        // A new listener is attached on every call, on the same path that the write below targets.
        userReference.a(new v0(userReference.a, userListener, userReference.c()));

        if (user == null) {
            analytics.a("user_is_null_update", new Bundle());
        }

        // Tăng số lượng token của người dùng

        user.setTokens(user.getTokens() + amount);
        // Lưu thông tin người dùng vào cơ sở dữ liệu
        databaseReference.f("Users")
                .f(((b1) currentUser).r.q).j(user)
                .f(new TokenUpdateListener(this))
                .d(new PurchaseErrorListener(this));
    }

    /**
     * Maps the three known product ids to 3, 5 and 10 tokens, each with a matching toast. Any
     * other id adds nothing and shows nothing. The shared posts cache is set to null first,
     * whatever the id.
     */
    @Override
    public void handlePurchaseResult(String productId) {
        Utils.getInstance().posts = null;
        if (productId.equals("product_id_1")) {
            // Thêm 3 token

            addTokens(3);
            Toast.makeText(o(), "Successfully purchased 3 tokens!", Toast.LENGTH_SHORT).show();
        } else if (productId.equals("product_id_2")) {
            // Thêm 5 token
            addTokens(5);
            Toast.makeText(o(), "Successfully purchased 5 tokens!", Toast.LENGTH_SHORT).show();

        } else if (productId.equals("product_id_3")) {
            // Thêm 10 token
            addTokens(10);
            Toast.makeText(o(), "Successfully purchased 10 tokens!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets item offsets so that a grid of spanCount columns gets equal gaps of spacing pixels;
     * includeEdge also pads the outer edges.
     */
    public class GridSpacingItemDecoration extends RecyclerView.k {
        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.w state) {
            RecyclerView.ViewHolder holder = RecyclerView.K(view);
            int position = holder != null ? holder.e() : -1;
            // The column is the position modulo the span count; for example, position 4 in a
            // 3-column grid is column 1 of the second row.
            int column = position % spanCount;

            if (includeEdge) {
                // With spanCount 3 and spacing 30, the left/right pairs are 30/10, 20/20 and
                // 10/30. Each inner gap is then 10+20 or 20+10, which is 30, the same as the
                // edges.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets top padding; the bottom padding on every item spaces the
                // rows apart.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the pairs for 3 columns and a spacing of 30 are 0/20, 10/10 and
                // 20/0. The outer edges sit flush and each inner gap is 30.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Every row after the first gets top spacing, so rows are separated without
                // padding above the first row.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Sets the host activity's title to a symbol, the app name and, when a user is loaded, " - N
     * tokens"; tokens 5 gives the app name followed by " - 5 tokens". The branch depends on the
     * user field, not on the argument, so the 0 passed for a null user never appears. The title is
     * set through runOnUiThread.
     */
    public final void updateTitle(int tokens) {
        try {
            if (user == null) {
                l().runOnUiThread(() -> {
                    ((b.b.k.j) l()).P().o(Utils.getInstance().codePointToString(0x1F4F7) + " " + K(R.string.app_name));
                });
            } else {
                l().runOnUiThread(() -> {
                    ((b.b.k.j) l()).P().o(Utils.getInstance().codePointToString(0x1F4F7) + " " + K(R.string.app_name) + " - " + tokens + " tokens");
                });
            }
        } catch (Exception e) {
            // Any exception while setting the title is reported as an analytics event instead of
            // propagating.
            analytics.a("title_failed", new Bundle());
        }
    }

    @Override
    public void V(Context context) {
        super.V(context);
        if (!(context instanceof SelectionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement Fragment Post Main");
        }
    }
}
