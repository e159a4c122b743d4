package fr.fenrevo.app.ui.incident;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.fenrevo.app.R;

/**
 * Grid adapter that draws one colored cell for each entry in an hour array. Rows are recycled
 * through a ViewHolder kept in each view's tag, so a layout is inflated and bound only for new
 * cells, while the color is set on every call.
 */
public class GridIncidentHourAdapter extends BaseAdapter {

    private static final String TAG = "GridIncidentHour";
    /**
     * Kept exactly as given. Cell i shows hourValues[i], and the grid has as many cells as the
     * array has entries.
     */
    private final Integer[] hourValues;

    public GridIncidentHourAdapter(Integer[] hourValues) {
        this.hourValues = hourValues;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        final LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row;
        ViewHolder viewHolder;
        if (convertView != null) {
            row = convertView;
            // A recycled row already carries the holder stored in its tag below, so the view
            // lookup is not repeated.
            viewHolder = (ViewHolder) row.getTag();
        } else {
            row = inflater.inflate(R.layout.gridview_incident_hour, viewGroup, false);
            viewHolder = new ViewHolder(row);
            row.setTag(viewHolder);
        }
        // couleur de la vue selon hourValues[i] :
        // si la valeur de hourvalue(i) = 0 alors grise (aucune donnée)
        // si la valeur de hourvalue(i) = 1 alors verte
        // sinon rouge (incident identifié)
        if (hourValues[i] == 0) {
            viewHolder.lytIncidentHour.setBackgroundResource(R.color.colorLightGray);
        } else if (hourValues[i] == 1) {
            viewHolder.lytIncidentHour.setBackgroundResource(R.color.colorGreen);
        } else {
            viewHolder.lytIncidentHour.setBackgroundResource(R.color.colorRed);
        }

        return row;
    }

    @Override
    public int getCount() {
        return hourValues.length;
    }

    @Override
    public Object getItem(int i) {
        // No item object or id is exposed. The grid needs only the count and the views.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    static final class ViewHolder {

        @BindView(R.id.lyt_incident_hour)
        LinearLayout lytIncidentHour;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
