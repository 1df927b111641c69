/*
 * Lists reviews as data-bound rows, with stable ids and full-list replacement. Tapping a row
 * passes that row's Reviews object to ReviewDetailActivity as the "review" intent extra, rather
 * than through a sticky event.
 */
package zenralix.medical.provider.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.apimodel.Reviews;
import zenralix.medical.provider.databinding.RowReviewListItemBinding;
import zenralix.medical.provider.review.ReviewDetailActivity;

import java.util.ArrayList;

public class RecyclerViewReviewAdapter extends RecyclerView.Adapter<RecyclerViewReviewAdapter.ReviewViewHolder> {

    private Context mContext;
    private ArrayList<Reviews> mReviews;

    public RecyclerViewReviewAdapter(Context context, ArrayList<Reviews> item) {
        mContext = context;
        mReviews = item;
        // Stable ids come from getItemId and let RecyclerView keep each row's identity when the
        // list changes.
        setHasStableIds(true);
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowReviewListItemBinding itemBinding = RowReviewListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ReviewViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ReviewViewHolder viewHolder, final int position) {
        Reviews reviews = mReviews.get(position);
        viewHolder.itemBinding.setReview(reviews);
        viewHolder.itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mReviews.size();
    }


    @Override
    public long getItemId(int position) {
        // The row id is the hash of the review id; reviews with equal ids share a row id, and a
        // null review id throws here.
        return mReviews.get(position).getReviewId().hashCode();
    }

    /**
     * Replaces the list reference and refreshes all rows; because stable ids are on, unchanged
     * reviews keep their row ids across the refresh.
     */
    public void updateList(ArrayList<Reviews> list) {
        mReviews = list;
        notifyDataSetChanged();
    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {
        private final RowReviewListItemBinding itemBinding;

        ReviewViewHolder(RowReviewListItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            itemBinding.lytMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mContext, ReviewDetailActivity.class);
                    // The review is read from the binding at click time, so a recycled holder
                    // sends the item it currently shows.
                    in.putExtra("review", itemBinding.getReview());
                    mContext.startActivity(in);
                }
            });
        }
    }
}
