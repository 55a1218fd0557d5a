/*
 * Binds CommonData items to square tiles, whose size is fixed in onCreateViewHolder, and loads
 * each image with Glide, using the same placeholder while loading and on failure. A plain item
 * opens the painting screen at once, unless it is a video item that is still locked; then an
 * AdDialog with a countdown is shown first. An item with an xtag gets an ItemClickListener
 * instead.
 */
package app.ui.lists;

import com.elrinia.coloringbook.GamePaintingUI;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.http.HttpClientHolder;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.CommonData;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.AdCountdown;
import app.dialogs.AdDialog;
import kotlinx.coroutines.g0_2;
import util.Prefs;

/**
 * The picture grid: square tiles of cellWidth. A picture shows its
 * thumbnail <cdn>/pictures/<itemId>/thumb.png; an item with an xtag is a promo banner
 * (<tracker>/<itemId>/banner.png) whose tap opens BannerDialog.
 */
public final class PictureGridAdapter extends RecyclerView.Adapter<PictureGridAdapter.PictureHolder> {
    public final Activity activity;
    public final int cellWidth;
    /**
     * Starts empty so getItemCount works before setItems; afterwards it holds the caller's list
     * itself, not a copy.
     */
    public List<CommonData> items = new ArrayList<>();
    public boolean showCheck;
    public boolean multiSelect;

    public PictureGridAdapter(Activity activity, int cellWidth) {
        this.activity = activity;
        this.cellWidth = cellWidth;
    }

    /** Shows this list (none for null), and what it holds later on. */
    public void setItems(List<CommonData> list) {
        items = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_item, parent, false);
        // Setting both width and height to cellWidth makes every tile a square sized by the
        // fragment's column math, whatever the layout file says.
        view.getLayoutParams().width = cellWidth;
        view.getLayoutParams().height = cellWidth;
        return new PictureHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        // The list is read at bind time, so position must be within items and any change to the
        // list needs a notify first.
        CommonData item = items.get(position);
        String url;
        if (TextUtils.isEmpty(item.getXtag())) {
            url = RequestClient.getCloudUrl("pictures/" + item.getItemId() + "/thumb.png");
            holder.itemView.setOnClickListener(v -> {
                // The lock is checked on each click, not at bind. The preference holds ids joined
                // by |, and the appended | plus the search for |id| match whole ids only. For
                // example, a stored |12|34 becomes |12|34|, where |34| matches id 34 while id 3
                // finds no |3|.
                if (item.isVideo() && !g0_2.q(activity) && !(Prefs.getString(activity, "sp:watch:video", "") + "|").contains("|" + item.getItemId() + "|")) {
                    // locked: the ad dialog counts down to the rewarded video (AdCountdown), which opens it
                    AdDialog dialog = new AdDialog(activity);
                    dialog.banner = new PromptConfig(this, item.getItemId(), null);
                    dialog.show();
                    // The timer starts after show, so the dialog's countdown view can be found.
                    // Its length is secondsLeft in milliseconds, so 5 seconds gives 5000.
                    dialog.timer = new AdCountdown(dialog, dialog.secondsLeft * 1000L, dialog.findViewById(R.id.countdownText), null).start();
                } else {
                    openItem(item.getItemId(), null, false);
                }
            });
        } else {
            url = HttpClientHolder.resolve(RequestClient.join(new String[]{RequestClient.trackerUrl, item.getItemId(), "banner.png"}));
            holder.itemView.setOnClickListener(new ItemClickListener(holder, item));
        }
        // Glide tied to the item view cancels the load when the view is detached. Loading into the
        // same ImageView replaces a recycled tile's earlier request.
        Glide.with(holder.itemView).load(url).placeholder(R.drawable.picture_placeholder)
                .error(R.drawable.picture_placeholder).into(holder.cover);
    }

    /** Opens the picture on the painting screen (rewarded: unlocked by a rewarded ad). */
    public void openItem(String itemId, String label, boolean rewarded) {
        activity.startActivity(new Intent(activity, GamePaintingUI.class).putExtra("itemId", itemId));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, and the fragment's setHasStableIds relies on them, so an id follows
        // the slot rather than the item.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PictureHolder extends RecyclerView.ViewHolder {
        public final PictureGridAdapter adapter = PictureGridAdapter.this;
        public final ImageView cover;

        public PictureHolder(@NonNull View view) {
            super(view);
            // The layout must contain an ImageView with id cover, which onBindViewHolder loads the
            // image into.
            cover = view.findViewById(R.id.cover);
        }
    }
}
