/*
 * Lets the user pick profile labels from the fixed DateModel.Label() list, shown as a grid with
 * the user's current labels preselected. The confirm button in the top bar collects the selected
 * labels, writes them to the current user through UserModel and closes the screen.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.LabelAdapter;
import com.jalnevo.Sechs.se_base.Label;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_model.UserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class Se_LabelActivty extends BaseActivity {
    @BindView(R.id.Gridview)
    GridView gridView;
    /**
     * Copy of the user's saved labels, used only to mark matches as selected while the grid is
     * built.
     */
    List<String> list = new ArrayList<>();
    private List<Label> labels = new ArrayList<>();
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        user = UserModel.getInstance().getUser();
        init();
    }

    private void init() {
        Set<String> set = user.getLabelSet();

        // A user with no saved labels has a null set; then nothing is preselected.
        if (set != null) {
            for (String s : set) {
                list.add(s);
            }
        }

        for (String s : Arrays.asList(DateModel.Label())) {
            Label label = new Label();
            if (list.size() != 0) {
                // A label is marked when any saved label equals it. Saved labels missing from
                // DateModel.Label() cannot be selected, so they are dropped at the next save.
                for (String ss : list
                        ) {
                    if (ss.equals(s)) {
                        label.setSelect(true);
                    }
                }
            }
            label.setLabel(s);
            labels.add(label);
        }
        LabelAdapter adapter = new LabelAdapter(this, labels);
        gridView.setAdapter(adapter);

        initTopNavigation(R.mipmap.ic_return_black, "Label selection", R.color.colorW, R.mipmap.ic_queding, R.color.colorB);
        setStatusBarColor(-1);
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                // TreeSet keeps the saved labels sorted and free of duplicates, and the new set
                // replaces the old one entirely.
                Set<String> set = new TreeSet<>();
                for (Label label : labels) {
                    if (label.isSelect()) {
                        set.add(label.getLabel());
                    }
                }
                // The user is read again from UserModel before the update rather than reusing the
                // field fetched in onCreate.
                User user = UserModel.getInstance().getUser();
                user.setLabelSet(set);
                UserModel.getInstance().UpdateUser(user);
                finish();
            }
        });
    }

}
