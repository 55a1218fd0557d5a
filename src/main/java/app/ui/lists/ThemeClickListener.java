/*
 * On a tap, when the adapter has a selection listener, logs a "theme_click" event with the theme
 * id. It then opens ThemeDetailDialog for that theme in the activity of the panel listener's
 * fragment. Nothing happens while the listener is null.
 */
package app.ui.lists;

import android.view.View;

import com.elrinia.coloringbook.item.Themes;

import app.analytics.Analytics;
import app.screens.ThemeDetailDialog;
import app.screens.ThemesPanelListener;

public final class ThemeClickListener implements View.OnClickListener {
   public final Themes theme;
   public final ThemeAdapter.ThemeViewHolder holder;

   public ThemeClickListener(ThemeAdapter.ThemeViewHolder holder, Themes theme) {
      this.holder = holder;
      this.theme = theme;
   }

   @Override
   public final void onClick(View view) {
      // Read at click time, so a listener set after binding still applies.
      ThemeAdapter.ThemeSelectionListener selectionListener = this.holder.adapter.selectionListener;
      if(selectionListener != null) {
         ThemesPanelListener panelListener = (ThemesPanelListener) selectionListener;
         Analytics tracker = Analytics.instance;
         Themes theme = this.theme;
         tracker.logEvent("theme_click", theme.getId());
         new ThemeDetailDialog(panelListener.fragment.getActivity(), theme).show();
      }

   }
}
