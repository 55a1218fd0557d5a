/*
 * Lists themes as cards that are itemWidth wide, each showing the theme id as its title. The cover
 * location is joined from themesUrl, the id and "cover.jpg", and loading it is passed to b1.t.
 * Taps go to ThemeClickListener, which reads selectionListener at click time. themes starts empty,
 * and this class never adds to it.
 */
package app.ui.lists;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.b1;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.Themes;
import com.elrinia.coloringbook.R;

import java.util.ArrayList;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList themes = new ArrayList();
    public final int itemWidth;
    /**
     * ThemeClickListener casts this to ThemesPanelListener, so any other implementation fails on
     * the first tap.
     */
    public ThemeSelectionListener selectionListener;

    /**
     * Declares no methods; it only types the object that taps are routed to.
     */
    public interface ThemeSelectionListener {
    }

    public ThemeAdapter(FragmentActivity activity, int i) {
        this.activity = activity;
        this.itemWidth = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent keeps the layout params non-null for the resize in
        // ThemeViewHolder.
        return new ThemeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.theme_item, viewGroup, false));
    }

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read when binding and by the click listener
        final ThemeAdapter adapter = ThemeAdapter.this;
        public final ImageView cover;
        public final View root;
        public final TextView title;

        public ThemeViewHolder(@NonNull View view) {
            super(view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int i = ThemeAdapter.this.itemWidth;
            layoutParams.width = i;
            // The card is a square cover plus room for the title, so a width of 300 and a title
            // height of 48 give a height of 348.
            layoutParams.height = ThemeAdapter.this.activity.getResources().getDimensionPixelSize(R.dimen.theme_title_height) + i;
            this.root = view;
            this.cover = view.findViewById(R.id.cover);
            this.title = view.findViewById(R.id.name);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
        Themes themes = (Themes) this.themes.get(i);
        // The theme is also stored as the item view's tag.
        themeViewHolder.itemView.setTag(themes);
        String id = themes.getId();
        themeViewHolder.title.setText(id);
        b1.t(themeViewHolder.adapter.activity, themeViewHolder.root, themes.getId(), RequestClient.join(new String[]{RequestClient.themesUrl, themes.getId(), "cover.jpg"}), themeViewHolder.cover);
        themeViewHolder.root.setOnClickListener(new ThemeClickListener(themeViewHolder, themes));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.themes.size();
    }
}
