/*
 * Forwards a tap on an image tile to the adapter's OnMoreItemClickListener with the MoreData bound
 * to that tile. The listener is read at click time, and the tap is dropped while it is null.
 */
package app.ui.lists;

import android.view.View;

import com.elrinia.coloringbook.item.MoreData;

public final class MoreImageClickListener implements View.OnClickListener {
   public final MoreAdapter.MoreImageViewHolder holder;
   public final MoreData item;

   public MoreImageClickListener(MoreAdapter.MoreImageViewHolder holder, MoreData item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      MoreAdapter.OnMoreItemClickListener listener = this.holder.adapter.listener;
      if(listener != null) {
         listener.onItemClick(this.item);
      }

   }
}
