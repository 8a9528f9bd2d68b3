/*
 * Lists purchasable cards, showing each card's name and price. A tap on a card goes to
 * PurchaseClickListener along with the card and its position. The listener given here must be null
 * or a PostFragment, because the click listener casts it to reach the billing manager.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Selectable;

import com.bramerel.ai.fix.Model.Card;
import com.bramerel.ai.fix.R;

import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Card> cards;
    public Selectable listener;

    public class PurchaseHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView titleView;
        public TextView priceView;

        public PurchaseHolder(View view) {
            super(view);
            cardView =  view.findViewById(R.id.card_view);
            titleView = view.findViewById(R.id.title);
            priceView = view.findViewById(R.id.price);
        }
    }

    public PurchaseAdapter(Context context, List<Card> cards, Selectable listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflating, because this adapter keeps no context of its
        // own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_layout, parent, false);
        return new PurchaseHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only creates PurchaseHolder.
        final PurchaseHolder holder = (PurchaseHolder) viewHolder;
        final Card card = cards.get(position);
        holder.titleView.setText(card.getName());
        holder.priceView.setText(card.getPrice());
        holder.cardView.setOnClickListener(new PurchaseClickListener(this, card, position));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
