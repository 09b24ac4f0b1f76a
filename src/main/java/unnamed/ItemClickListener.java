/*
 * The receiver gets both the clicked view and the row's position.
 */
package unnamed;

import android.view.View;

/**
 * Row click callback of the list adapters.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
