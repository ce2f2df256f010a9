// Stand-in for B4A's ListView (anywheresoftware.b4a.objects.ListViewWrapper): single-line items and the item click event.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private static class Item {
		final CharSequence text;
		final Object value;

		Item(CharSequence text, Object value) {
			this.text = text;
			this.value = value;
		}

		@Override
		public String toString() {
			return text.toString();
		}
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		// Rows use the platform's one-line row layout, with no SingleLineLayout to style, unlike
		// B4A's ListView.
		getObject().setAdapter(new ArrayAdapter<Item>(ba.context, android.R.layout.simple_list_item_1));
		getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(parent, eventName + "_itemclick", position, ((Item) parent.getItemAtPosition(position)).value));
	}

	public void AddSingleLine(CharSequence text) {
		AddSingleLine2(text, text);
	}

	@SuppressWarnings("unchecked")
	public void AddSingleLine2(CharSequence text, Object returnValue) {
		((ArrayAdapter<Item>) getObject().getAdapter()).add(new Item(text, returnValue));
	}
}
