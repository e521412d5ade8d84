package com.project.pickerview.listener;

/**
 * The interface On item selected listener.
 */
public interface OnItemSelectedListener {

    /**
     * Receives the index of the item that became selected.
     */
    public void onItemSelected(int index);
}
