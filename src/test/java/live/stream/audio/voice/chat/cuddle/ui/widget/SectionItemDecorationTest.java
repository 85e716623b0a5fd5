package live.stream.audio.voice.chat.cuddle.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.SectionItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** The day titles of the transaction lists: one above the first row of each day, none above header rows. */
@RunWith(HostTestRunner.class)
public class SectionItemDecorationTest {
    private static final int TITLE_HEIGHT = 32;

    /** Rows: one header row, then the given days. */
    private static RecyclerView list(List<String> days, SectionItemDecoration<String> decoration) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return days.size() + 1;
            }
        });
        decoration.setData(days);
        decoration.setHeaderOffset(1);
        recyclerView.addItemDecoration(decoration);
        activity.setContentView(recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        return recyclerView;
    }

    @Test
    public void aTitleGoesAboveTheFirstRowOfEachDayOnly() {
        SectionItemDecoration<String> decoration = new SectionItemDecoration.Builder<String>()
                .setTitleProvider(day -> day)
                .setHeight(TITLE_HEIGHT)
                .build();
        RecyclerView recyclerView = list(Arrays.asList("today", "today", "yesterday", "today"), decoration);

        int[] expected = {0, TITLE_HEIGHT, 0, TITLE_HEIGHT, TITLE_HEIGHT};
        for (int position = 0; position < expected.length; position++) {
            Rect offsets = new Rect();
            View row = recyclerView.getLayoutManager().findViewByPosition(position);
            decoration.getItemOffsets(offsets, row, recyclerView, new RecyclerView.State());
            assertEquals("row " + position, expected[position], offsets.top);
        }
    }
}
