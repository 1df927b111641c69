package zenralix.medical.provider.interfaces;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder that binds itself from one item, so an adapter with several row types can bind
 * them all the same way.
 */
public abstract class RVHolder<T> extends RecyclerView.ViewHolder {

    public RVHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(T data);
}
