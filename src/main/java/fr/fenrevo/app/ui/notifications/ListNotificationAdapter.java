/*
 * Shows a list of Notification records in a RecyclerView, one row per entry, each with a name and
 * an on/off switch. The adapter works on the list object passed to its constructor: addItem
 * replaces that list's contents and redraws every row, and getList returns the same object. Each
 * row's ViewHolder reads that shared list by adapter position and forwards row taps and switch
 * changes to the Callback given to setCallback. Both handlers call the Callback directly, so
 * setCallback must run before the user can touch a row.
 */
package fr.fenrevo.app.ui.notifications;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import fr.fenrevo.app.R;
import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ListNotificationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = "ListLogsMainAdapter";

    private ArrayList<Notification> mNotificationList;
    private AppCompatActivity activity;
    private Callback mCallback;

    public ListNotificationAdapter(AppCompatActivity activity, ArrayList<Notification> notificationList) {
        this.activity = activity;
        this.mNotificationList = notificationList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return mNotificationList != null ? mNotificationList.size() : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies the row's layout params.
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_notification, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    public void addItem(List<Notification> notificationsList) {
        // Clearing and refilling keeps the same list object, so a caller holding getList() sees
        // the new contents; loading 3 entries after 5 leaves exactly 3.
        mNotificationList.clear();
        mNotificationList.addAll(notificationsList);
        notifyDataSetChanged();
    }

    public void clearInfoList() {
        mNotificationList.clear();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public List<Notification> getList(){
        return mNotificationList;
    }

    public interface Callback {
        void onClick(Notification notif, View v);
        void onClickSwitch(Notification n, Switch sw);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_nom_notification)
        TextView txtNomNotification;
        @BindView(R.id.swt_notification)
        Switch swtNotification;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.lyt_list_notification)
        void onClick(View v) {
            // getAdapterPosition() returns -1 while a row is being removed or rebound, and it can
            // lag behind a list that just shrank, so both bounds are checked before indexing.
            if (getAdapterPosition() >= 0 && getAdapterPosition() < mNotificationList.size())
                mCallback.onClick(mNotificationList.get(getAdapterPosition()), v);
        }

        @OnCheckedChanged(R.id.swt_notification)
        void onClickSwitch(Switch sw){
            // Binding sets the switch to the stored state: only a change from it is passed on.
            if (getAdapterPosition() >= 0 && getAdapterPosition() < mNotificationList.size()
                    && sw.isChecked() != (mNotificationList.get(getAdapterPosition()).get_state() != 0))
                mCallback.onClickSwitch(mNotificationList.get(getAdapterPosition()), sw);
        }

        @Override
        public void onBind(int position) {
            Notification notification = mNotificationList.get(position);
            txtNomNotification.setText(notification.get_nom());
            // Any non-zero state shows as on. setChecked notifies the checked-change listener when
            // the recycled switch changes state; onClickSwitch passes that on to Callback.onClickSwitch
            // only when it differs from the stored state.
            swtNotification.setChecked( notification.get_state() != 0 );
        }

        @Override
        protected void clear() {
            // no op
        }
    }
}
