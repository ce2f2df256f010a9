// Stand-in for B4A's Spinner (anywheresoftware.b4a.objects.SpinnerWrapper): string items, the selection and its event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		getObject().setAdapter(new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item));
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(parent, eventName + "_itemclick", position, parent.getItemAtPosition(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@SuppressWarnings("unchecked")
	private ArrayAdapter<String> adapter() {
		return (ArrayAdapter<String>) getObject().getAdapter();
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public int IndexOf(String value) {
		return adapter().getPosition(value);
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
	}
}
