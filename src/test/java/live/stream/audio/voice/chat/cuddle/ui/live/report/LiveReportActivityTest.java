/*
 * Robolectric tests of the report screen against the test backend. Each test seeds reasons of type
 * room or user, opens the screen through AppRouter.openReport, may pick a reason and write a
 * comment, and taps report. A sent report is read back from server.state().reports(). A blocked
 * one is checked by its toast and by zero POSTs to /live/report/content.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A user reports a room or a user from /live/report; a report without a reason is not sent. */
@RunWith(HostTestRunner.class)
public class LiveReportActivityTest extends BackendTestBase {

    /**
     * opener starts the screen through AppRouter; the intent it left is taken from the shadow
     * application, and the activity is built and set up from it.
     */
    private LiveReportActivity open(Runnable opener) {
        opener.run();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveReportActivity screen = Robolectric.buildActivity(LiveReportActivity.class, started).setup().get();
        RecyclerView reasons = screen.findViewById(R.id.report_reason_list);
        // Waits for the reasons to arrive from the server, so tests can count rows and tap them.
        await(() -> reasons.getAdapter().getItemCount() > 0);
        return screen;
    }

    /**
     * The RecyclerView has no child views until it is measured and laid out; 1000 by 2000 leaves
     * room for every row, so getChildAt finds them.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void aRoomReportGoesOutWithTheChosenReasonAndComment() {
        // Two room reasons and one user reason are seeded; a room report must offer only the two
        // room ones.
        server.state().addReportReason("room", 3, "Spam");
        server.state().addReportReason("room", 4, "Violence");
        server.state().addReportReason("user", 9, "Harassment");
        guestLogin();
        LiveReportActivity screen = open(() -> AppRouter.openReport("room-42", false));

        RecyclerView reasons = screen.findViewById(R.id.report_reason_list);
        assertEquals(2, reasons.getAdapter().getItemCount());
        layout(reasons);
        // Child 1 is the second room reason, Violence with id 4, as long as the rows keep the
        // order in which the reasons were added.
        reasons.getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.input_msg)).setText("shouting all night");
        screen.findViewById(R.id.report_btn).performClick();

        await(() -> server.state().reports().size() == 1);
        BackendState.Report report = server.state().reports().get(0);
        assertEquals("room", report.type);
        assertEquals("room-42", report.targetId);
        assertEquals(4, report.reasonId);
        assertEquals("shouting all night", report.note);
        // After a sent report the screen finishes itself with RESULT_OK.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aUserReportOffersTheUserReasons() {
        server.state().addReportReason("room", 3, "Spam");
        server.state().addReportReason("user", 9, "Harassment");
        guestLogin();
        // True opens a user report; "777" is the reported user, as the assertions below confirm.
        LiveReportActivity screen = open(() -> AppRouter.openReport("777", true));

        RecyclerView reasons = screen.findViewById(R.id.report_reason_list);
        // Only the user reason, id 9, is offered for a user target.
        assertEquals(1, reasons.getAdapter().getItemCount());
        layout(reasons);
        reasons.getChildAt(0).performClick();
        ((EditText) screen.findViewById(R.id.input_msg)).setText("rude");
        screen.findViewById(R.id.report_btn).performClick();

        await(() -> server.state().reports().size() == 1);
        List<BackendState.Report> reports = server.state().reports();
        assertEquals("user", reports.get(0).type);
        assertEquals("777", reports.get(0).targetId);
        assertEquals(9, reports.get(0).reasonId);
    }

    @Test
    public void noReasonChosenSendsNothing() {
        server.state().addReportReason("room", 3, "Spam");
        guestLogin();
        LiveReportActivity screen = open(() -> AppRouter.openReport("room-42", false));

        ((EditText) screen.findViewById(R.id.input_msg)).setText("shouting all night");
        screen.findViewById(R.id.report_btn).performClick();

        // A tap with no reason chosen gets the empty-reason toast, and nothing is posted.
        assertEquals(screen.getString(R.string.live_report_reason_empty_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("POST", "/live/report/content"));
        // The screen stays open after the refused tap.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void noCommentSendsNothing() {
        server.state().addReportReason("room", 3, "Spam");
        guestLogin();
        LiveReportActivity screen = open(() -> AppRouter.openReport("room-42", false));

        RecyclerView reasons = screen.findViewById(R.id.report_reason_list);
        layout(reasons);
        // A reason is picked, but the comment stays empty.
        reasons.getChildAt(0).performClick();
        screen.findViewById(R.id.report_btn).performClick();

        // The missing comment gets its own toast, and again nothing is posted.
        assertEquals(screen.getString(R.string.live_report_comments_empty_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("POST", "/live/report/content"));
    }
}
