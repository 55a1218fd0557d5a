/*
 * Forwards a tap on a text row to the adapter's OnMoreItemClickListener with the MoreData bound to
 * that row. The listener is read on each click, and the tap is ignored while it is null.
 */
package app.ui.lists;

import android.view.View;

import com.elrinia.coloringbook.item.MoreData;

public final class MoreTextClickListener implements View.OnClickListener {
   public final MoreAdapter.MoreTextViewHolder holder;
   public final MoreData item;

   public MoreTextClickListener(MoreAdapter.MoreTextViewHolder holder, MoreData item) {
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
