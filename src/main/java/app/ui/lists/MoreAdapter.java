/*
 * Shows a list of MoreData entries in one of two layouts, picked for the whole adapter by
 * viewType: 1 gives image tiles, other values give text rows with an icon, a name and a message.
 * Every cell is forced to itemWidth by itemHeight, with equal padding on all sides. Images are
 * loaded from RequestClient.getCloudUrl through Glide with rounded corners, showing
 * more_placeholder while loading or on failure. Taps go through MoreImageClickListener or
 * MoreTextClickListener, which read listener at click time, so it may be set after binding. items
 * starts empty, and this class never adds to it.
 */
package app.ui.lists;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.MoreData;
import com.elrinia.coloringbook.R;

import app.config.BuildFlags;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

public final class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int itemHeight;
    public final int itemWidth;
    /**
     * Stays null unless assigned, and taps are dropped while it is null.
     */
    public OnMoreItemClickListener listener;
    public final int padding;
    public final Activity activity;
    /**
     * Raw list whose entries are cast to MoreData when bound, so any other element type fails at
     * bind time.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * The default of 2 is always replaced by the constructor argument.
     */
    public int viewType = 2;

    public interface OnMoreItemClickListener {
        void onItemClick(MoreData moreData);
    }

    /**
     * The third argument is the item height.
     */
    public MoreAdapter(FragmentActivity activity, int itemWidth, int i, int padding, int viewType) {
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.itemHeight = i;
        this.padding = padding;
        this.viewType = viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // This method picks by viewType == 1 while onBindViewHolder picks by viewType == 2, so the
        // created holder matches the bind branch only for 1 and 2.
        if (this.viewType == 1) {
            return new MoreImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.more_image_item, viewGroup, false));
        }
        return new MoreTextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.more_text_item, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (this.viewType == 2) {
            MoreTextViewHolder moreTextViewHolder = (MoreTextViewHolder) viewHolder;
            MoreData moreData = (MoreData) this.items.get(i);
            String name = moreData.getName();
            moreTextViewHolder.title.setText(name);
            moreTextViewHolder.message.setText(moreData.getMsg());
            // The icon file name comes from the entry name: "Animals Coloring Book" loses
            // "Coloring Book", is trimmed to "Animals", is lowercased to "animals" and becomes
            // "animals_logo.png".
            com.bumptech.glide.Glide.with(moreTextViewHolder.root).load(RequestClient.getCloudUrl(moreData.getName().replace("Coloring Book", "").trim().toLowerCase() + "_logo.png")).listener(new IconLoadListener()).placeholder(R.drawable.more_placeholder).error(R.drawable.more_placeholder).transform(new RoundedCorners(BuildFlags.CORNER_RADIUS)).into(moreTextViewHolder.icon);
            // Only the more_item layout inside the row takes taps, not the whole row.
            moreTextViewHolder.clickTarget.setOnClickListener(new MoreTextClickListener(moreTextViewHolder, moreData));
            return;
        }
        MoreImageViewHolder moreImageViewHolder = (MoreImageViewHolder) viewHolder;
        MoreData moreData2 = (MoreData) this.items.get(i);
        String cloudUrl = RequestClient.getCloudUrl(moreData2.getImage());
        com.bumptech.glide.Glide.with(moreImageViewHolder.root).load(cloudUrl).listener(new PlaceholderLoadListener()).placeholder(R.drawable.more_placeholder).error(R.drawable.more_placeholder).transform(new RoundedCorners(BuildFlags.CORNER_RADIUS)).into(moreImageViewHolder.icon);
        // Tag 1 shows the cover title and any other value hides it; the title text is never set
        // here, so it keeps whatever the layout defines.
        if (moreData2.getTag() == 1) {
            moreImageViewHolder.title.setVisibility(View.VISIBLE);
        } else {
            moreImageViewHolder.title.setVisibility(View.GONE);
        }
        // Here the whole tile is the tap target.
        moreImageViewHolder.root.setOnClickListener(new MoreImageClickListener(moreImageViewHolder, moreData2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // The type ignores position, so all rows share one layout.
        return this.viewType == 1 ? 1 : 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    public final class MoreImageViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the click listener
        final MoreAdapter adapter = MoreAdapter.this;
        public final ImageView icon;
        public final View root;
        public final TextView title;

        public MoreImageViewHolder(@NonNull View view) {
            super(view);
            // Padding is applied inside the fixed size, so a width of 300 with padding 10 leaves
            // 280 for content.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = MoreAdapter.this.itemWidth;
            layoutParams.height = MoreAdapter.this.itemHeight;
            int padding = MoreAdapter.this.padding;
            view.setPadding(padding, padding, padding, padding);
            this.root = view;
            this.icon = view.findViewById(R.id.cover);
            this.title = view.findViewById(R.id.cover_title);
        }
    }

    public final class MoreTextViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the click listener
        final MoreAdapter adapter = MoreAdapter.this;
        public final LinearLayout clickTarget;
        public final ImageView icon;
        public final TextView message;
        public final View root;
        public final TextView title;

        /**
         * Sized and padded the same way as MoreImageViewHolder.
         */
        public MoreTextViewHolder(@NonNull View view) {
            super(view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = MoreAdapter.this.itemWidth;
            layoutParams.height = MoreAdapter.this.itemHeight;
            int padding = MoreAdapter.this.padding;
            view.setPadding(padding, padding, padding, padding);
            this.root = view;
            this.icon = view.findViewById(R.id.icon);
            this.title = view.findViewById(R.id.name);
            this.message = view.findViewById(R.id.message);
            this.clickTarget = view.findViewById(R.id.more_item);
        }
    }
}
