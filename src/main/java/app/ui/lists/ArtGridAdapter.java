/*
 * Shows saved artwork records as square grid tiles, each with a thumbnail and either a completed
 * badge or a progress percent. The items list starts empty and is refilled by reloadListener. That
 * listener loads "inprogress" or "completed" records depending on inProgress, and it is also
 * handed to each ArtDialog opened from the grid. onBindViewHolder stores the bound MyArt as the
 * cover's tag. On a tap, itemClickListener reads the tag back and looks the record up again by
 * item id. It then either opens the dialog or deletes the leftover records from ArtStore.
 */
package app.ui.lists;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.orm.ArtColumns;
import com.elrinia.coloringbook.orm.MyArt;

import listeners.DeleteCallback;
import app.config.BuildFlags;
import app.data.ArtStore;
import app.dialogs.ArtDialog;
import util.ErrorReporter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ArtGridAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public List<MyArt> items = new ArrayList<>();
    public final boolean inProgress;
    /**
     * Pixel size used for both the width and the height of every tile, so tiles are square.
     */
    public final int tileSize;
    /**
     * One listener is shared by all covers, and it acts only on views whose tag onBindViewHolder
     * has set to a MyArt.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            MyArt tag = (MyArt) view.getTag();
            // A view that was never bound has no tag, so the tap is ignored.
            if (tag == null) {
                return;
            }
            // The record is fetched again by item id, so the dialog gets what c_2.e returns now
            // rather than the copy bound to the tile.
            MyArt findById = com.google.ads.mediation.unity.c_2.e(tag.getItemId());
            if (findById == null) {
                // The art is gone: remove every leftover record with this item id
                String itemId = tag.getItemId();
                HashMap hashMap = new HashMap<>();
                hashMap.put(ArtColumns.ITEM_ID, itemId);
                // Matches on the ITEM_ID column only, so every row sharing that id is removed,
                // duplicates included.
                ArrayList<MyArt> query = ArtStore.query(hashMap);
                if (query.size() > 0) {
                    for (int i = 0; i < query.size(); i++) {
                        if (query.get(i) != null) {
                            ArtStore.delete(query.get(i));
                        }
                    }
                }
                // Nothing on this path reloads items, so the tile stays in the grid until
                // reloadListener runs.
                ErrorReporter.logAction(3);
                return;
            }
            // equalsIgnoreCase means "Completed" or "COMPLETED" also count as completed, both here
            // and when binding.
            new ArtDialog(ArtGridAdapter.this.activity, findById.getItemId(), findById.getStatus().equalsIgnoreCase("completed"), ArtGridAdapter.this.reloadListener).show();
        }
    };
    public final DeleteCallback reloadListener = new DeleteCallback() {
        @Override
        public final void onDeleted() {
            // The old list is emptied before the reference is replaced, so anything still holding
            // it sees no items.
            ArtGridAdapter.this.items.clear();
            if (ArtGridAdapter.this.inProgress) {
                // With no ArtStore instance the grid falls back to an empty list instead of
                // querying.
                ArtGridAdapter.this.items = ArtStore.instance == null ? new ArrayList<>() : com.google.ads.mediation.unity.c_2.d("inprogress");
            } else {
                ArtGridAdapter.this.items = ArtStore.instance == null ? new ArrayList<>() : com.google.ads.mediation.unity.c_2.d("completed");
            }
            // A full refresh is used because the whole list object was swapped.
            ArtGridAdapter.this.notifyDataSetChanged();
        }
    };

    public ArtGridAdapter(FragmentActivity fragmentActivity, int i, boolean z) {
        this.activity = fragmentActivity;
        this.inProgress = z;
        this.tileSize = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the view layout params, which
        // ArtViewHolder reads and resizes; a null parent would leave them null.
        return new ArtViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.work_item, viewGroup, false));
    }

    public final class ArtViewHolder extends RecyclerView.ViewHolder {
        public final ImageView completedBadge;
        public final ImageView cover;
        public final TextView percentText;
        public final View root;

        public ArtViewHolder(@NonNull View view) {
            super(view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ArtGridAdapter.this.tileSize;
            layoutParams.width = ArtGridAdapter.this.tileSize;
            this.root = view;
            RelativeLayout layout = view.findViewById(R.id.work_tile);
            this.completedBadge = view.findViewById(R.id.work_badge);
            this.cover = view.findViewById(R.id.cover);
            this.percentText = view.findViewById(R.id.work_percent);
            // The title is hidden on every tile in this grid.
            view.findViewById(R.id.cover_title).setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ArtViewHolder artViewHolder = (ArtViewHolder) viewHolder;
        MyArt myArt = this.items.get(i);
        String picturePath = kotlinx.coroutines.g0_2.thumbPath(this.activity, myArt.getItemId());
        // Both Glide caches are skipped, so each bind reads the thumbnail file anew and a file
        // rewritten at the same path shows its current content; a failed load shows
        // work_placeholder.
        com.bumptech.glide.Glide.with(artViewHolder.root).load(picturePath).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).transform(new RoundedCorners(BuildFlags.CORNER_RADIUS)).error(R.drawable.work_placeholder).into(artViewHolder.cover);
        if (myArt.getStatus().equalsIgnoreCase("completed")) {
            artViewHolder.percentText.setVisibility(View.GONE);
            artViewHolder.completedBadge.setVisibility(View.VISIBLE);
        } else {
            artViewHolder.percentText.setVisibility(View.VISIBLE);
            artViewHolder.completedBadge.setVisibility(View.GONE);
            artViewHolder.percentText.setBackgroundResource(android.R.color.transparent);
            // Only positive percentages are written, e.g. 42 shows "42%"; at 0 the text is
            // cleared, as a new tile has it, so a reused tile shows no earlier picture's percent.
            if (myArt.getPercent() > 0) {
                artViewHolder.percentText.setText(myArt.getPercent() + "%");
            } else {
                artViewHolder.percentText.setText("");
            }
        }
        // This tag is what itemClickListener reads back on a tap.
        artViewHolder.cover.setTag(myArt);
        artViewHolder.cover.setOnClickListener(this.itemClickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // The position doubles as the item id, so ids shift whenever the list changes.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }
}
