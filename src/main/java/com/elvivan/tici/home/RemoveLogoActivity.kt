/*
 * Turns a share link into a watermark-free video or image set and saves the result to the device.
 * A link from the launching intent or typed into the text field goes to the presenter. The
 * presenter answers through showParsedLink, which keeps the result in parsedLink and shows either
 * the video player or the image grid. The save button first asks the presenter about membership,
 * and showMember then either starts a DownloadManager download or saves the adapter's images. For
 * video, the completion broadcast is handled by MyReceiver, which hands the file to SaveFileTask,
 * and that task reports back through onSuccess or onFail; the download fields are shared state
 * along this whole chain.
 */
package com.elvivan.tici.home

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.tici.R
import com.elvivan.tici.aop.Permissions
import com.elvivan.tici.base.BaseActivity
import com.elvivan.tici.base.MyApplication
import com.elvivan.tici.bean.CheckMemberBean
import com.elvivan.tici.bean.ParseLinkBean
import com.elvivan.tici.databinding.ActivityRemoveLogoBinding
import com.elvivan.tici.home.adapter.PicsAdapter
import com.elvivan.tici.utils.GSYVideoHelper
import com.elvivan.tici.view.GuideVipDialog
import app.presenter.home.ParseLinkModel
import app.presenter.home.ParseLinkPresenter
import app.presenter.home.ParseLinkPresenterImpl
import app.presenter.home.ParseLinkView
import app.storage.ImageFileUtils
import app.io.SaveFileTask
import app.main.common.condition.ifThen
import Router.setVisible
import app.util.ClipboardUtils
import app.util.EditTextTouchUtil
import app.main.common.util.PicsSaver
import app.util.ResourceUtils
import app.util.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import java.io.File

/**
 * Acts as the presenter's view, receiving showParsedLink and showMember, and as the SaveFileTask
 * listener, receiving onSuccess and onFail. Every registered button routes through the single
 * onClick.
 */
class RemoveLogoActivity:BaseActivity<ParseLinkPresenter>(), ParseLinkView,
	SaveFileTask.Listener,View.OnClickListener {

	companion object {
		@JvmStatic
		fun launchActivity() {
			ActivityUtils.startActivity(RemoveLogoActivity::class.java)
		}

		/**
		 * The link passed here is read back from the "link" extra in onCreate; launchActivity
		 * sends no extra, so the screen opens with an empty field.
		 */
		@JvmStatic
		fun start(mContext: Context?, link: String?) {
			ActivityUtils.startActivity(Intent(mContext, RemoveLogoActivity::class.java).apply {
				putExtra("link", link)
			})
		}
	}


	private lateinit var mBinding:ActivityRemoveLogoBinding

	/**
	 * Lazily built on first use, so mBinding must already be assigned by then; ON_DESTROY also
	 * touches it, which creates the helper even when no video was shown.
	 */
	private val gsyVideoHelper: GSYVideoHelper by lazy {
		GSYVideoHelper(this, mBinding.gsyVideoPlayer)
	}

	/**
	 * The adapter attaches itself to the RecyclerView on first access, so the list has no adapter
	 * until an image result or an image save uses it.
	 */
	private val mAdapter:PicsAdapter by lazy {
		PicsAdapter().also {
			mBinding.recyclerView.adapter = it
		}
	}

	/**
	 * Download state written by startVideoDownload and read by MyReceiver and onSuccess; savedFile
	 * is set in copyFileTo and added to the gallery in onSuccess.
	 */
	private var downloadManager:DownloadManager? = null
	private var receiver:BroadcastReceiver? = null
	private var savedFileName:String? = null
	private var downloadId:Long = 0
	private var savedFile:File? = null

	/**
	 * Last accepted parse result, null until one arrives; null or empty pics marks the video case
	 * across the class.
	 */
	private var parsedLink:ParseLinkBean? = null

	override fun createPresenter(): ParseLinkPresenter {
		return ParseLinkPresenterImpl(this, ParseLinkModel())
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_remove_logo
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before any use of the lazy helper or adapter, since both read mBinding.
		mBinding = ActivityRemoveLogoBinding.inflate(layoutInflater)
		setContentView(mBinding.root)

		mBinding.imageView.setOnClickListener(this)
		mBinding.txtCopyClear.setOnClickListener(this)
		mBinding.txtStart.setOnClickListener(this)
		mBinding.txtCopyTitle.setOnClickListener(this)
		mBinding.btnSave.setOnClickListener(this)
		mBinding.btnCover.setOnClickListener(this)


		//隐藏toolbar
		hideToolbar()
		ImmersionBar.with(this)
			.statusBarColor(R.color.transparent)
			.statusBarDarkFont(false)
			.flymeOSStatusBarFontColor(R.color.white)
			.titleBar(mBinding.frameLayout)
			.init()


		// The text watcher is installed before the intent link is written into the field, so that
		// setText also updates the button label and alpha.
		initListener()
		observeLifecycle()
		// Only a non-empty extra is used; it fills the field and starts parsing at once without a
		// button press.
		intent.getStringExtra("link").takeIf { it.isNullOrEmpty().not() }?.let {
			mBinding.eTxt.setText(it)
			presenter.parseLink(it)
		}

		//以下为满足华为定制版
		val applicationInfo = MyApplication.getInstance().packageManager.getApplicationInfo(
			MyApplication.getInstance().packageName, PackageManager.GET_META_DATA
		)
		// For the "huawei" channel value the title image is replaced and its height is set from
		// the dp124 dimension.
		val umengChannel: String? = applicationInfo.metaData.getString("UMENG_CHANNEL")
		if (umengChannel == "huawei") {
			mBinding.bgTitle.apply {
				layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
					height = ResourceUtils.dimenOf(this@RemoveLogoActivity, R.dimen.dp124)
				}
				setImageResource(R.drawable.bg_remove_logohuawei)
			}
		}

	}

	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		// On touch-down outside the focused view, KeyboardUtils.hideSoftInput is called with it and an EditText loses
		// focus; ACTION_DOWN guarantees a focus check before gestures proceed.
		if(ev.action == MotionEvent.ACTION_DOWN){
			val focus = currentFocus
			if(EditTextTouchUtil.isTouchOutsideView(focus, ev)){
				KeyboardUtils.hideSoftInput(focus!!)
				(focus as? EditText)?.clearFocus()
			}
		}
		return super.dispatchTouchEvent(ev)
	}

	/**
	 * 保存去水印后的视频或图片
	 */
	@Permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
	fun requestLogoRemoval(){
		//先判断是否成为会员
		presenter.checkMember("logo")
	}

	/**
	 * Only isMember == 1 permits saving; any other value opens GuideVipDialog with the returned
	 * content. Saving picks video or images by the same pics check used in showParsedLink, and
	 * images come from the adapter list that showParsedLink filled.
	 */
	override fun showMember(member: CheckMemberBean) {
		member.apply {
			LogUtils.d("这里到底是什么情况呢","-2-2-2-2-2-2",isMember)
			if(isMember==1){
				if(parsedLink?.pics.isNullOrEmpty()){
					startVideoDownload()
				}else{
					LogUtils.d("这里到底是什么情况呢","1111")
					this@RemoveLogoActivity.showWaitDialog( "正在下载...")
					PicsSaver.savePics(this@RemoveLogoActivity, SmartGlideImageLoader(true,R.mipmap.ic_launcher),mAdapter.data){
						dismissDialog2()
						ToastUtil.showLongToast("保存成功")
					}
				}
			}else{
				GuideVipDialog(this@RemoveLogoActivity, content,"logo").show()
			}
		}
	}

	fun initListener(){
		mBinding.eTxt.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			// For example, empty text gives the paste label at alpha 0.5, while "abc" gives the
			// clear label at alpha 1.0, which onClick treats as enabled.
			override fun afterTextChanged(s: Editable?) {
				val length: Int = s.toString().length
				mBinding.txtCopyClear.text = if(length > 0) "清空内容" else "粘贴链接"
				mBinding.txtStart.alpha = if (length > 0) 1.0f else 0.5f
			}
		})
	}


	/**
	 * 开始下载视频
	 */
	fun startVideoDownload(){
		showWaitDialog("正在保存视频")
		downloadManager =
			MyApplication.getInstance().getSystemService(DOWNLOAD_SERVICE) as DownloadManager
		// parsedLink.url was checked non-empty in showParsedLink before a video result was stored.
		val uri = Uri.parse(parsedLink?.url)
		val request = DownloadManager.Request(uri)
		request.setAllowedOverRoaming(false) //漫游网络是否可以下载


		//保存到sdcard的目录下的download文件夹
		savedFileName = System.currentTimeMillis().toString() + ".mp4"
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
			savedFileName)


		//设置可用的网络类型
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)


		//设置一些基本显示信息
		request.setMimeType("video/mp4")
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
		request.setDescription("正在下载中...")
		request.setVisibleInDownloadsUi(true)

		// The returned id is kept so the receiver can query this download and onSuccess can remove
		// it.
		downloadId = downloadManager!!.enqueue(request)


		//注册广播接收者，监听下载状态
		if (receiver == null) {
			receiver = MyReceiver()
			registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
		}
	}

	/**
	 * Runs after SaveFileTask finishes copying. DownloadManager.remove also deletes the downloaded
	 * file in Downloads, so only the copy at savedFile remains.
	 */
	override fun onSuccess() {
		ImageFileUtils.addToGallery(this, savedFile)

		//移除该下载任务
		downloadManager!!.remove(downloadId)
		dismissDialog2()
		ToastUtil.showLongToast("已保存到相册")
	}

	override fun onFail() {
		dismissDialog2()
		ToastUtil.showLongToast("保存失败")
	}

	/**
	 * The cover button and the title row are shown only when their fields are non-empty.
	 */
	fun bindParsedInfo(){
		mBinding.scrollView.setBackgroundColor(ResourceUtils.colorOf(mBinding.scrollView,R.color.white))
		// Shown only when the field is present, as setVisible receives the negated isNullOrEmpty
		// result.
		mBinding.btnCover.setVisible(!parsedLink?.cover.isNullOrEmpty())
		mBinding.layerTitleLayout.setVisible(!parsedLink?.title.isNullOrEmpty())
		mBinding.txtContent.text = parsedLink?.title
	}

	/**
	 * If pics is null or empty the result is treated as a video and needs a URL. Without one the
	 * method returns early and leaves the previous parsedLink in place. Otherwise the image branch
	 * pauses any playing video and loads the pics into the grid.
	 */
	override fun showParsedLink(link: ParseLinkBean) {
		link.apply {
			pics.isNullOrEmpty().ifThen {
				if(url.isNullOrEmpty()){
					ToastUtil.showLongToast("去水印失败，请更换视频链接试试")
					return
				}
				parsedLink = this
				mBinding.txtStart.alpha = 0.5f
				gsyVideoHelper.setUpVideo(cover,url,"")
				mBinding.layerResult.visibility = View.VISIBLE
				mBinding.shadowLayoutVideo.visibility = View.VISIBLE
				mBinding.recyclerView.visibility = View.GONE
				mBinding.tvOk.text = "视频已去除水印"
				mBinding.btnSave.text = "保存视频"

				bindParsedInfo()
			}.otherwise {
				gsyVideoHelper.onPause()

				parsedLink= this
				mBinding.txtStart.alpha=0.5f
				mBinding.layerResult.visibility = View.VISIBLE
				mBinding.shadowLayoutVideo.visibility = View.GONE
				mBinding.recyclerView.visibility = View.VISIBLE
				mBinding.tvOk.text = "图片已去除水印"
				mBinding.btnSave.text = "保存全部图片"
				mAdapter.setList(parsedLink?.pics)
				bindParsedInfo()
				LogUtils.d("进行了图片初始化",parsedLink?.pics?.size)
			}
		}
	}

	override fun onClick(v: View?) {
		when(v?.id){
			R.id.imageView ->{
				onBackPressed()
			}
			R.id.txt_copy_clear ->{
				// The paste label appears only while the field is empty, so the same button pastes
				// the clipboard into an empty field and clears a filled one.
				mBinding.eTxt.setText(if (mBinding.txtCopyClear.text == "粘贴链接") ClipboardUtils.pasteText() else "")
			}
			R.id.txt_start ->{
				// Parsing only runs when the button is at full opacity, which the text watcher
				// sets for non-empty input and showParsedLink drops to 0.5 after a result; alpha
				// doubles as the enabled flag.
				if(mBinding.txtStart.alpha == 1f){
					presenter.parseLink(mBinding.eTxt.text.toString().trim())
				}
			}

			R.id.txt_copy_title ->{
				// The success toast is shown even when there is no parsed title.
				ClipboardUtils.copyText(parsedLink?.title)
				ToastUtil.showLongToast("复制成功")
			}
			R.id.btn_save ->{
				requestLogoRemoval()
			}
			R.id.btn_cover ->{
				// Opens a full-screen viewer of the cover URL, anchored on the cover button.
				XPopup.Builder(this)
					.apply {
						isDestroyOnDismiss(false)
						navigationBarColor(Color.parseColor("#000000"))
					}
					.asImageViewer(mBinding.btnCover, parsedLink?.cover, false, Color.parseColor("#f1f1f1"),
						Color.WHITE, 0, true, Color.BLACK, SmartGlideImageLoader(R.mipmap.ic_launcher)) {_, _->
					}
					.show()
			}
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// The player gets the configuration change so it can adjust its full-screen layout.
		gsyVideoHelper.onConfigurationChanged(newConfig)
	}

	fun observeLifecycle(){
		lifecycle.addObserver(object :LifecycleEventObserver{
			override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
				// Player resume and pause only run while the parsed result has no pics; ON_DESTROY
				// always releases the player and any registered receiver.
				if (parsedLink?.pics.isNullOrEmpty() || event == Lifecycle.Event.ON_DESTROY) {
					when(event){
						Lifecycle.Event.ON_RESUME ->{
							gsyVideoHelper.onResume()
						}
						Lifecycle.Event.ON_PAUSE ->{
							gsyVideoHelper.onPause()
						}
						Lifecycle.Event.ON_DESTROY ->{
							gsyVideoHelper.onDestroy()
							receiver?.apply {
								unregisterReceiver(this)
							}
						}
						else -> {
						}
					}
				}
			}
		})
	}


	/**
	 * An inner class, so it can read downloadManager, downloadId and savedFileName from the
	 * activity. Statuses other than success or failure are ignored, and the cursor is closed on
	 * every path.
	 */
	inner class MyReceiver() : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			val query = DownloadManager.Query().apply {
				setFilterById(downloadId)
			}
			val cursor:Cursor = downloadManager!!.query(query)
			if(cursor.moveToFirst()){
				when(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))){
					DownloadManager.STATUS_SUCCESSFUL -> {
						// For example, a stored name such as "<millis>.mp4" becomes the public
						// Downloads directory followed by "/<millis>.mp4".
						copyFileTo(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+savedFileName)
					}
					DownloadManager.STATUS_FAILED -> {
						dismissDialog2()
						ToastUtil.showLongToast("保存失败")
					}
				}
			}
			cursor.close()
		}
	}

	/**
	 * The copy runs on the shared AsyncTask thread pool. The destination is created first and
	 * stored in savedFile before the task starts, so onSuccess can add that file to the gallery.
	 */
	fun copyFileTo(filePath:String){
		SaveFileTask(this).executeOnExecutor(
			AsyncTask.THREAD_POOL_EXECUTOR,
			filePath,
			ImageFileUtils.createSaveFilePath().also { savedFile = File(it) }
		)
	}
}
