package net.selnenia.myteacher.components.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

/**
 * Spinner of SpinnerModel rows. setData puts a hint row (spinner id "-1") at position 0, so data
 * index i is shown at position i + 1, and getData() returns the rows with the hint included. A
 * choice is reported to the host screen when it implements SpinnerInteraction.
 */
public class MySpinner extends AppCompatSpinner {

    private final ArrayList<SpinnerModel> data = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String spinnerType = "";

    public MySpinner(Context context) {
        super(context);
        init();
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<String>());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (getContext() instanceof SpinnerInteraction)
                    ((SpinnerInteraction) getContext()).onSpinnerItemSelected(position, spinnerType, id);
                if (listener != null) listener.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (listener != null) listener.onNothingSelected(parent);
            }
        });
    }

    private OnItemSelectedListener listener;

    /**
     * A screen's own listener runs after the host has been told.
     */
    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The rows must be SpinnerModels (a list typed by another interface is accepted when its
     * elements implement SpinnerModel).
     */
    public void setData(ArrayList<?> rows, final String hint, String spinnerType) {
        this.spinnerType = spinnerType;
        data.clear();
        data.add(new SpinnerModel() {
            @Override
            public String getCaption() {
                return hint;
            }

            @Override
            public String getSpinnerID() {
                return "-1";
            }
        });
        if (rows != null)
            for (Object row : rows) data.add((SpinnerModel) row);
        refresh();
    }

    protected void add(SpinnerModel row) {
        data.add(row);
        refresh();
    }

    private void refresh() {
        adapter.clear();
        for (SpinnerModel model : data) adapter.add(model.getCaption());
        adapter.notifyDataSetChanged();
    }

    public ArrayList<SpinnerModel> getData() {
        return data;
    }

    /**
     * The SpinnerModel of the chosen row (the hint row when nothing is chosen).
     */
    @Override
    public Object getSelectedItem() {
        int position = getSelectedItemPosition();
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }
}
