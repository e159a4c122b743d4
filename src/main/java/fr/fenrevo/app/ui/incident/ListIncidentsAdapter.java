/*
 * Shows incidents as an expandable list built on thoughtbot's ExpandableRecyclerViewAdapter. Each
 * group row is a département title with an arrow, and each child row is one NRA with its town and
 * a grid of hourly values. The base adapter maps flat positions to a group and a child index, then
 * calls the create and bind methods here. Group holders answer expand and collapse by turning the
 * arrow, and child holders cast the group to Departements to read the item at the child index.
 */
package fr.fenrevo.app.ui.incident;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import fr.fenrevo.app.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class ListIncidentsAdapter extends ExpandableRecyclerViewAdapter<ListIncidentsAdapter.DepartementViewHolder, ListIncidentsAdapter.IncidentViewHolder> {

    private static final String TAG = "ListIncidentsAdapter";

    AppCompatActivity activity;

    private SimpleDateFormat sdf;

    private Callback mCallback;

    /**
     * The list goes to the base adapter unchanged, and expansion state is kept there; this class
     * holds none of its own.
     */
    public ListIncidentsAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public DepartementViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_departement, parent, false);
        return new DepartementViewHolder(view);
    }

    @Override
    public IncidentViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_incident, parent, false);
        return new IncidentViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(DepartementViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);
    }

    @Override
    public void onBindChildViewHolder(IncidentViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex, not flatPosition, is passed on because it indexes the group's own item list,
        // while the flat position also counts the group headers and the rows of every group above.
        holder.onBind(group, childIndex);
    }

    public class DepartementViewHolder extends GroupViewHolder {

        @BindView(R.id.txt_departement)
        TextView txtDepartement;

        @BindView(R.id.img_arrow)
        ImageView arrow;

        public DepartementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(ExpandableGroup group, int position) {
            txtDepartement.setText(group.getTitle());
        }

        @Override
        public void expand() {
            animateExpand();
        }

        @Override
        public void collapse() {
            animateCollapse();
        }

        private void animateExpand() {
            // Turns the arrow from 360 to 180 degrees around its centre in 300 ms; setFillAfter
            // keeps the final angle after the animation ends, so the arrow stays flipped while the
            // group is open.
            RotateAnimation rotate =
                    new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrow.setAnimation(rotate);
        }

        private void animateCollapse() {
            // The reverse turn, from 180 back to 360, so that an expand followed by a collapse
            // leaves the arrow as it first looked.
            RotateAnimation rotate =
                    new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrow.setAnimation(rotate);
        }
    }

    public class IncidentViewHolder extends ChildViewHolder {

        @BindView(R.id.txt_nra_nro)
        TextView txtNraNro;

        @BindView(R.id.txt_ville)
        TextView txtVille;

        @BindView(R.id.gdv_incident)
        GridView gdvIncident;

        public IncidentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Groups given to this adapter must be Departements, or the cast throws ClassCastException.
         * All three views are set on every bind, since a holder is reused across different rows.
         */
        public void onBind(ExpandableGroup group, int position) {
            Departements departements = (Departements)group;
            // The grid gets a fresh adapter on every bind, built from the hourly values array of
            // the child at this index.
            GridIncidentHourAdapter adapter = new GridIncidentHourAdapter(departements.getItems().get(position).getArray());
            gdvIncident.setAdapter(adapter);
            txtVille.setText(departements.getItems().get(position).getVille());
            txtNraNro.setText(departements.getItems().get(position).getName());
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {

    }

}
