package mvp

import com.elvivan.galvafen.bean.MakingStatusBean

/** Contract of the face-swap progress screen (WorkingOnActivity). */
class WorkingContract {
    interface WorkingView : MvpView {
        fun onQueryResult(apiResponse: MakingStatusBean)

        fun onQueryFailed(error: String)
    }
}
