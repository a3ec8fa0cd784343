/*
 * On completion of any task, whatever its outcome, removes the paired TaskCompletionSource from
 * the collection VoiceMakingPresenter.getTaskSources returns for the stored presenter, so finished
 * sources are no longer held there.
 */
package play.result;

import androidx.annotation.NonNull;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class ResultCleanupListener implements OnCompleteListener {
    public final VoiceMakingPresenter presenter;
    public final TaskCompletionSource taskSource;

    public ResultCleanupListener(VoiceMakingPresenter presenter, TaskCompletionSource taskSource) {
        this.presenter = presenter;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        VoiceMakingPresenter.getTaskSources(this.presenter).remove(this.taskSource);
    }
}
