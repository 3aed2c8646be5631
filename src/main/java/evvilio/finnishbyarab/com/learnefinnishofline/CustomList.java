/*
 * Builds list rows from three parallel arrays. The superclass gets only ar, so the row count comes
 * from ar. Each row inflates the model layout and fills two text views and an image from the
 * entries at its position.
 */
package evvilio.finnishbyarab.com.learnefinnishofline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomList extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] ar;
    private final String[] fi;
    private final Integer[] imageId;

    /**
     * fi and imageId must each hold at least as many entries as ar, because getView indexes all
     * three arrays with a position that runs over ar.
     */
    public CustomList(Activity context, String[] ar, String[] fi, Integer[] imageId) {
        super(context, R.layout.model, ar);
        this.context = context;
        this.ar = ar;
        this.fi = fi;
        this.imageId = imageId;
    }



    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated for every call; the passed-in view is not reused.
        View rowView = inflater.inflate(R.layout.model, null, true);


        TextView textView1 = (TextView) rowView.findViewById(R.id.textView3);
        TextView textView2 = (TextView) rowView.findViewById(R.id.textView4);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView4);


        textView1.setText(ar[position]);
        textView2.setText(fi[position]);
        imageView.setImageResource(imageId[position]);

        return rowView;
    }
}
