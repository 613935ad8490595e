// Replacement for the B4A runtime (written from the app's call sites): a drop-down list (Spinner) of
// strings, as the combo box custom view uses it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;

/**
 * Unlike B4A's Spinner, which raises <event>_ItemClick when the user picks an item, this stub
 * hooks only what ViewWrapper.hookEvents knows, so that sub is never called.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private Integer textColor;
    private ArrayAdapter<String> adapter;

    @Override
    protected Spinner newView(Context context) {
        Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (textColor != null)
                    ((TextView) v).setTextColor(textColor);
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return spinner;
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            adapter.add(String.valueOf(items.Get(i)));
    }

    public void Clear() { adapter.clear(); }
    public int getSelectedIndex() { return getObject().getSelectedItemPosition(); }
    public void setSelectedIndex(int index) { getObject().setSelection(index); }

    public void setTextColor(int color) {
        textColor = color;
        adapter.notifyDataSetChanged();
    }
}
