/*
 * Backs a ListView whose items carry their own checked flag, and adds a selection mode in which
 * rows show a check button and taps toggle items. Rows are built through ViewHolder with the
 * layout id that getViewTypeCount caches, and subclasses fill them in convert, typically calling
 * bindCheckButton. Selection can be multi or single. In single mode selectedPosition remembers the
 * last toggled row so the previous one can be cleared. Every method that changes selection or data
 * ends with notifyDataSetChanged so visible rows rebind.
 */
package com.caldemex.chat.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CheckableAdapter<T extends CheckableAdapter.Checkable> extends BaseAdapter {
    private List<T> items;
    protected Context context;
    private int viewType;
    private boolean selectionMode; // determine if to show checkbox
    private boolean singleSelect;
    /**
     * -1 means no row is remembered. It is reset whenever the list is replaced or checked items
     * are removed, since old positions no longer apply.
     */
    private int selectedPosition = -1; // the selected position in the list

    public CheckableAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getViewTypeCount() {
        // Caching the layout id here means getView depends on the list view having queried the
        // type count first; until then viewType is 0. Only the superclass's single view type is
        // reported.
        viewType = getLayoutId();
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView inflates a new row; otherwise the holder stored in the recycled row's
        // tag is reused.
        ViewHolder holder = ViewHolder.get(context, convertView, viewType);
        convert(holder, position, getItemAt(position));
        return holder.getConvertView();
    }

    public abstract int getLayoutId();

    public abstract void convert(ViewHolder holder, int position, T item);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items  = items;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void bindCheckButton(CompoundButton button, T item) {
        button.setChecked(item.isChecked());
        // Outside selection mode the button is GONE, so it takes no space in the row.
        button.setVisibility(isSelectionMode() ? View.VISIBLE : View.GONE);
    }

    public void startSelection() {
        if (selectionMode) {
            return;
        }

        selectionMode = true;
        notifyDataSetChanged();
    }

    public void cancelSelection() {
        if (!selectionMode) {
            return;
        }

        selectionMode = false;
        // Leaving selection mode unchecks every item, so a later startSelection begins with
        // nothing checked.
        for (T item : items) {
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Returns true whenever selection mode is on, even if position is out of range and nothing
     * changed. False means the tap was not consumed.
     */
    public boolean toggleItem(int position) {
        if (isSelectionMode()) {
            if (position < items.size()) {
                if (!singleSelect) {
                    items.get(position).setChecked(!items.get(position).isChecked());
                } else {
                    // Example: with selectedPosition 2, a tap on 5 unchecks row 2 and checks row
                    // 5. A second tap on 2 would toggle row 2 off while selectedPosition stays 2.
                    if (selectedPosition == -1 || selectedPosition == position) {
                        items.get(position).setChecked(!items.get(position).isChecked());
                    } else {
                        items.get(selectedPosition).setChecked(false);
                        items.get(position).setChecked(true);
                    }
                    selectedPosition = position;
                }
                notifyDataSetChanged();
            }

            return true;
        }

        return false;
    }

    public boolean selectAll() {
        if (isSelectionMode()) {
            // In single-select mode the loop is skipped, but the refresh still happens and true is
            // still returned.
            if (!singleSelect && items.size() > 0) {
                for (T item : items) {
                    item.setChecked(true);
                }
            }
            notifyDataSetChanged();
            return true;
        }

        return false;
    }

    public boolean deselectAll() {
        if (isSelectionMode()) {
            if (!singleSelect && items.size() > 0) {
                for (T item : items) {
                    item.setChecked(false);
                }
            }
            notifyDataSetChanged();
            return true;
        }

        return false;
    }

    /**
     * Returns null rather than an empty list when no items are set; otherwise it returns the
     * checked items in list order.
     */
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<T>();
        if (items != null) {
            for (T item : items) {
                if (item.isChecked()) {
                    selectedItems.add(item);
                }
            }
        } else {
            return null;
        }

        return selectedItems;
    }

    public List<T> removeSelectedItems() {
        List<T> selectedItems = new ArrayList<T>();

        // Removal edits the adapter's own list, the one that was passed in or set, and the removed
        // items are returned to the caller.
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            if (item.isChecked()) {
                selectedItems.add(item);
                iterator.remove();
            }
        }

        selectedPosition = -1;
        notifyDataSetChanged();
        return selectedItems;
    }

    public interface Checkable {
        void setChecked(boolean checked);
        boolean isChecked();
    }
}
