/*
 * Binds one notification message into a swipeable list row and forwards taps to an
 * OnNotificationInteraction listener with the row's position. A tap on the background reports a
 * selection, a tap on the delete icon reports a deletion, and either one closes the swipe layout
 * afterwards. A long press on the background is reported separately. The listener may be null, and
 * then taps only close the swipe.
 */
package net.selnenia.myteacher.pushNotifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happiestrecyclerview.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.pushNotifications.models.Message;
import net.selnenia.myteacher.utils.GlobalMethods;

public class ViewHolder extends BaseViewHolder {

    @BindView(R.id.ivNotification)
    SimpleDraweeView ivNotification;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.description_tv)
    TextView description;
    @BindView(R.id.ivMark)
    ImageView ivMark;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.background)
    RelativeLayout background;
    @BindView(R.id.swipe)
    SwipeLayout swipeLayout;
    @BindView(R.id.delete_iv)
    ImageView tvDelete;


    /**
     * May be null; every callback checks it before use.
     */
    OnNotificationInteraction onNotificationInteraction;

    public ViewHolder(View view, OnNotificationInteraction onNotificationInteraction) {
        super(view);
        ButterKnife.bind(this, view);

        this.onNotificationInteraction = onNotificationInteraction;

        background.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Read into a local so the null check and the call see the same value.
                OnNotificationInteraction onNotificationInteraction = ViewHolder.this.onNotificationInteraction;
                if (onNotificationInteraction != null)
                    onNotificationInteraction.onItemLongClicked(view, getItemPosition());

                // Consuming the long press stops the normal click from firing on release.
                return true;
            }
        });


    }

    public void bind(Message message) {

        // createdOn is multiplied by 1000 before formatting as day/month/year; the l suffix keeps
        // the product in long arithmetic when createdOn is an integer type.
        tvDate.setText(GlobalMethods.getDate(message.getCreatedOn() * 1000l, "dd/MM/yyyy"));
        tvTitle.setText(message.getTitle());
        description.setText(message.getBody());
        // Read rows get a grey background and the read icon; unread rows get a transparent
        // background and the unread icon.
        background.setBackgroundResource(message.isIsRead() ? R.color.grey_bg : R.color.transparent);
        ivMark.setImageResource(message.isIsRead() ? R.drawable.read : R.drawable.unread);

        // The image view is hidden for every message.
        ivNotification.setVisibility(View.GONE);

    }

    @OnClick({R.id.delete_iv, R.id.background})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.background:
                // Selection passes the container view rather than the tapped background.
                if (onNotificationInteraction != null)
                    onNotificationInteraction.onItemSelected(container, getItemPosition());
                break;
            case R.id.delete_iv:
                if (onNotificationInteraction != null)
                    onNotificationInteraction.onItemDeleted(view, getItemPosition());
                break;
            default:
                // Returning here skips closing the swipe for any other view id.
                return;
        }

        swipeLayout.close();
    }
}
