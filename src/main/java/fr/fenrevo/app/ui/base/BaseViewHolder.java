/*
 * RecyclerView holder that stores the position passed to onBind and then calls the subclass's
 * clear hook, so subclasses reset recycled views there.
 */
package fr.fenrevo.app.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    abstract protected void clear();
}
