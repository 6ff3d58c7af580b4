/*
 * Shows the altimeter help entries. Each HelpItem gives a title and a picture, and the provider
 * builds the numbered step text with SpanUtils from string resources. The row's position picks how
 * many steps there are and their wording, and only the first row shows the spacer view.
 */
package app.camera.help;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.SpanUtils;
import app.camera.kit.core.DrawableIds;
import app.camera.kit.core.ViewIds;
import app.camera.kit.core.LayoutIds;
import app.camera.kit.core.StringIds;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class HelpAdapter extends StkProviderMultiAdapter<HelpItem> {

    public HelpAdapter() {
        super(1);
        addItemProvider(new HelpItemProvider());
    }

    private class HelpItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getLayoutId() {
            return LayoutIds.item_ck_altimeter_help;
        }

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            HelpItem item = (HelpItem) o;
            // getAdapterPosition gives -1 when the holder has no position, and -1 falls into the
            // three-step case.
            int position = holder.getAdapterPosition();
            holder.setText(ViewIds.tvTitle, item.title);
            holder.setImageResource(ViewIds.ivTip, item.imageRes);
            TextView tvStepTip = holder.getView(ViewIds.tvStepTip);
            // The first item has two steps, the others three.
            int stepCount = position == 0 ? 2 : 3;
            // Each append starts a new span, and a style call such as setForegroundColor applies
            // to the span just appended.
            SpanUtils spanUtils = SpanUtils.with(tvStepTip);
            // For row 0 the text is "1、", the prompt, bottom in red, ", ", the then-click text and
            // the icon, a blank line, then "2、", the prompt, top in red, ", ", the again-click
            // text and the icon.
            for (int i = 0; i < stepCount; i++) {
                spanUtils.append((i + 1) + "、");
                spanUtils.append(ResUtil.getStr(StringIds.ck_bx_dz_wt));
                int locStrRes;
                // Two steps: bottom, then top. Three steps: ground under the object, bottom, top.
                if (stepCount == 2) {
                    locStrRes = (i == 0) ? StringIds.ck_bottom : StringIds.ck_top;
                } else {
                    if (i == 0) {
                        locStrRes = StringIds.ck_ground_under_object;
                    } else if (i == 1) {
                        locStrRes = StringIds.ck_bottom;
                    } else {
                        locStrRes = StringIds.ck_top;
                    }
                }
                spanUtils.append(ResUtil.getStr(locStrRes));
                // colour the location text red
                spanUtils.setForegroundColor(Color.RED);

                // append the separator as plain text
                spanUtils.append(", ");

                int tipStrRes;
                // For two steps the click wording is then_click, again_click; for three it is
                // click, then_click, again_click.
                if (stepCount == 2) {
                    tipStrRes = (i == 0) ? StringIds.ck_then_click : StringIds.ck_again_click;
                } else {
                    if (i == 0) {
                        tipStrRes = StringIds.ck_click;
                    } else if (i == 1) {
                        tipStrRes = StringIds.ck_then_click;
                    } else {
                        tipStrRes = StringIds.ck_again_click;
                    }
                }
                spanUtils.append(ResUtil.getStr(tipStrRes));

                // append the "measure done" icon
                spanUtils.appendImage(DrawableIds.ic_ck_measure_done_s, SpanUtils.ALIGN_BOTTOM);

                // Adds a blank line only between steps, so the text does not end with one.
                if (i != stepCount - 1) {
                    spanUtils.append("\n\n");
                }
            }
            // apply the built text to the TextView
            spanUtils.create();

            // Only row 0 shows the spacer; other rows use GONE so it takes no space.
            holder.getView(ViewIds.viewSpace).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
