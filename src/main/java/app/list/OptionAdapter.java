/*
 * Shows a single-choice list of option cards, each with its name on a radio button and an image
 * chosen from its sku. selectedPosition is the only selection state. Binding checks and highlights
 * the one row that matches it and resets all other rows. A tap on a row's radio button or card
 * stores that row's index, reports it to the fragment held as listener, and redraws the list.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Selectable;
import app.feed.PostFragment;

import com.bramerel.ai.fix.Model.Card;
import com.bramerel.ai.fix.R;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Card> cards;
    /**
     * -1 matches no row index, so no row is checked until the first tap.
     */
    public int selectedPosition = -1;
    public Context context;
    /**
     * When non-null, this must be a PostFragment, because both selection methods cast it to one.
     */
    public Selectable listener;

    public class OptionHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RadioButton radioButton;
        public CardView cardView;
        public OptionHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card_view);
            imageView = view.findViewById(R.id.image);
            radioButton = view.findViewById(R.id.radioButton);
        }
    }

    public OptionAdapter(Context context, List<Card> cards, Selectable listener) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_layout, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final OptionHolder holder = (OptionHolder) viewHolder;
        final Card card = cards.get(position);
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        holder.radioButton.setText("" + card.getName());
        Drawable drawable;
        // The skus "face", "color", "scratch" and "car" each map to their own drawable; any other
        // sku falls back to the launcher icon.
        switch (card.getSku()) {
            case "face":
                drawable = b.i.e.a_2.e(context, R.drawable.face);
                break;

            case "color":
                drawable = b.i.e.a_2.e(context, R.drawable.color);
                break;

            case "scratch":
                drawable = b.i.e.a_2.e(context, R.drawable.scratches);
                break;

            case "car":
                drawable = b.i.e.a_2.e(context, R.drawable.car);
                break;

            default:
                drawable = b.i.e.a_2.e(context, R.mipmap.ic_launcher);
                break;
        }
        c.b.a.b_2.d(context).i().x(drawable).a(c.b.a.r.g_2.q(c.b.a.n.u.k.a)).w(holder.imageView);
        // Every row sets both the checked state and the style, because a recycled holder would
        // otherwise keep the highlight of the row it showed before.
        if (selectedPosition == position) {
            holder.radioButton.setChecked(true);
            a.a.a.a.b_2.t0(holder.radioButton, R.style.RadioButtonSelected);
            holder.cardView.setCardBackgroundColor(b.i.e.a_2.c(context, R.color.colorGrayLight));
        } else {
            holder.radioButton.setChecked(false);
            a.a.a.a.b_2.t0(holder.radioButton, R.style.RadioButtonUnselected);
            holder.cardView.setCardBackgroundColor(b.i.e.a_2.c(context, R.color.white));
        }

        // The lambdas capture the position at bind time; since each selection calls
        // notifyDataSetChanged, every row is bound again and the captured positions stay current.
        holder.radioButton.setOnClickListener((v) -> selectOption(card, position, v));
        holder.cardView.setOnClickListener((v) -> selectCard(card, position, v));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Radio button and card taps have the same effect: enable the fragment's upload button, record
     * the index there and redraw every row.
     */
    public void selectOption(Card card, int position, View v) {
        if (listener != null) {
            PostFragment fragment = (PostFragment) listener;
            fragment.uploadButton.setEnabled(true);
            fragment.selectedPosition = position;
        }

        // For example, tapping row 2 while row 0 is selected sets this to 2, and the full redraw
        // unchecks row 0 and checks row 2.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void selectCard(Card card, int position, View v) {
        if (listener != null) {
            PostFragment fragment = (PostFragment) listener;
            fragment.uploadButton.setEnabled(true);
            fragment.selectedPosition = position;
        }

        selectedPosition = position;
        notifyDataSetChanged();
    }
}
