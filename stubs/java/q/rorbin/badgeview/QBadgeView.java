// Stand-in for q.rorbin.badgeview's QBadgeView (not served): shows the badge number as the text of
// the bound target (empty for 0) when the target is a TextView; only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class QBadgeView extends View {
    private View target;

    public QBadgeView(Context context) {
        super(context);
    }

    public QBadgeView bindTarget(View view) {
        target = view;
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        return this;
    }

    public QBadgeView setGravityOffset(float offset, boolean isDpValue) {
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        if (target instanceof TextView) {
            ((TextView) target).setText(number == 0 ? "" : String.valueOf(number));
        }
        return this;
    }
}
