/*
 * Reacts to a button in the group changing its checked state. Nothing happens while the group's j
 * flag is set. When its k flag is set, m records the button id if checked, or -1 if not. If c(id,
 * checked) returns true, a is called with the id and the button's n field. The group is then
 * redrawn.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class ButtonCheckListener implements OnButtonCheckedListener {

    public final MaterialButtonToggleGroup group;

    public ButtonCheckListener(MaterialButtonToggleGroup group, ToggleGroupAccess inner) {
        this.group = group;
    }

    @Override
    public void onButtonChecked(MaterialButton materialButton, boolean z) {
        MaterialButtonToggleGroup materialButtonToggleGroup = this.group;
        if (materialButtonToggleGroup.j) {
            return;
        }
        if (materialButtonToggleGroup.k) {
            int i;
            if (z) {
                i = materialButton.getId();
            }
            else {
                i = -1;
            }
            materialButtonToggleGroup.m = i;
        }
        if (this.group.c(materialButton.getId(), z)) {
            MaterialButtonToggleGroup materialButtonToggleGroup2 = this.group;
            materialButtonToggleGroup2.a(materialButton.getId(), materialButton.n);
        }
        this.group.invalidate();
    }
}
