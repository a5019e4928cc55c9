/*
 * Screen for rating and reviewing a parts order. Three star bars collect scores and a text box
 * collects 10 to 100 characters. Up to nine photos from the camera or gallery are rotated, shrunk
 * when large, saved under the external CommentPic/Service/cache directory and queued as multipart
 * bodies. The release button checks these inputs and hands the parameters to a CommentPresenter,
 * which replies through onSuccess or onFail. Most form state sits in static fields shared by every
 * instance, so clear_status resets it after a reply and again in onDestroy.
 */
package com.elleto.o2oautozibutler.user.partsorder.tocomment;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.lib.util.Utils;
import base.lib.widget.StarBar;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommFileImgAdapter;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentBean;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentContract;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentPresenter;
import com.elleto.o2oautozibutler.utils.ImageProcessingUtils;
import com.elleto.o2oautozibutler.utils.image.CompressImageUtils;
import com.elleto.o2oautozibutler.utils.image.ImageTools;
import com.elleto.o2oautozibutler.utils.image.SdCradUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @类名：评论配件订单
 * @功能: 评论页面
 */
public class ComPartsOrderActivity extends AppCompatActivity implements CommentContract.View {
    /**
     * These statics hold the values sent on release; being static they outlive the activity, so
     * they are reset by clear_status instead of by creating a new screen.
     */
    private static String mOrderId="";
    private static String type="50";
    private static String content="";
    /**
     * A score stays 0 until its star bar is changed, and the release handler reads 0 as not yet
     * rated.
     */
    private static float  score1=0;
    private static float  score2=0;
    private static float  score3=0;
    private Context mContext=this;
    private ImageButton mImageView_order_back;
    private TextView mTvPhoto, mTvAlbum,cancel;
    private static Bitmap bitmap=null;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int PHOTOALBUMS = 0;
    public static final int PHOTOTAKE = 1;
    private ImageButton mImage_select;
    private PopupWindow popWindow;
    private LayoutInflater layoutInflater;
    private String picFullPath; // 数据库路径
    private File img; // sd卡文件
    public static final int IMAGE_COMPLETE = 2;
    private ImageView image_myPic;
    /**
     * The camera writes to photoSavePath + photoSaveName and onActivityResult reads that same path
     * back, so the name must stay unchanged between launching the camera and getting the result.
     */
    private String photoSavePath; //保存路径
    private String photoSaveName; // 图片名
    /**
     * Path and File of the latest compressed copy, which is what gets uploaded, not the original
     * picture.
     */
    private static String pic_path; //封装路径
    private static File imgFile;

    private EditText mEdit;
    private Button mRelease;
    private RecyclerView mCommImgs;
    /**
     * Drives the thumbnail grid and the nine-image limit on the picker button.
     */
    private List<File> mImgFiles = new ArrayList<>();
    private StarBar mSb_att;
    private StarBar mSb_skill;
    private StarBar mSb_enciron;

    private TextView tv_att;//服务态度
    private TextView tv_skill;//服务技能
    private TextView tv_environ;

    /**
     * i numbers the saved compressed files and j numbers the multipart parts; clear_status resets
     * j but not i, so file names keep counting up after a reset.
     */
    private static int i=0;
    private static int j=0;
    /**
     * Decides whether the release button sends the request with images or the text-only one.
     */
    public static boolean isAddImg=false;
    public static boolean isComment=false;

    private CommentContract.Presenter mPresenter;
    /**
     * Multipart parts filled by uploadFile and sent as a whole when images were added.
     */
    private static Map<String,RequestBody> bodyMap = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_compartsorder);
        // initData runs first, so mOrderId and mPresenter are set before any listener from
        // initView can fire.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared statics so the next opening of this screen starts without old scores
        // or queued parts.
        clear_status();
    }

    private void initView() {
        layoutInflater = (LayoutInflater) getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        // The directory is created up front because the camera is told to write straight into it.
        File file = new File(Environment.getExternalStorageDirectory(), "CommentPic/Service/cache");//目录
        SdCradUtils.createSDPath(file);
        photoSavePath = Environment.getExternalStorageDirectory() + "/CommentPic/Service/cache/"; // 保存路径
        photoSaveName = System.currentTimeMillis() + ".jpg";// 图片名字

        mSb_att = (StarBar) findViewById(R.id.sb_commAtt);
        mSb_skill = (StarBar) findViewById(R.id.sb_commSkill);
        mSb_enciron = (StarBar) findViewById(R.id.sb_commEnviron);

        tv_att = (TextView) findViewById(R.id.tv_commAtt);
        tv_skill = (TextView) findViewById(R.id.tv_commSkill);
        tv_environ = (TextView) findViewById(R.id.tv_commEnviron);

        // Each bar starts at 0 marks, which matches the 0 scores the release check treats as
        // unrated.
        mSb_att.setIntegerMark(true);
        mSb_att.setStarMark(0F);
        mSb_skill.setIntegerMark(true);
        mSb_skill.setStarMark(0F);
        mSb_enciron.setIntegerMark(true);
        mSb_enciron.setStarMark(0F);


        mEdit = (EditText) findViewById(R.id.edit_comment);
        mEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本
            private boolean isEdit = true; // 是否编辑状态
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }
            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The cursor range is read after the edit, so it points just past the newly typed
                // character.
                selectionStart = mEdit.getSelectionStart();
                selectionEnd = mEdit.getSelectionEnd();
                // When the text passes 100 characters, the character just before the cursor is
                // removed; typing a 101st character at the end gives selectionStart 101, so
                // delete(100, 101) drops it. The edited text is then written back and the cursor
                // placed again.
                if(temp.length() > 100) {
                    Utils.showToast(mContext,"评论内容不能超过100字");
                    s.delete(selectionStart-1, selectionEnd);
                    int tempSelection = selectionStart;
                    mEdit.setText(s);
                    mEdit.setSelection(tempSelection);
                }else if(temp.length() < 10) {
                }
            }
        });
        // The listener reads the bar's current mark instead of the callback argument, keeps it in
        // score1 and maps exact values 1 to 5 to a label; any other value leaves the label as it
        // was.
        mSb_att.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float i) {
                score1 = mSb_att.getStarMark();
                if (score1 == 1) {
                    tv_att.setText("不满意");
                } else if (score1 == 2) {
                    tv_att.setText("一般");
                } else if (score1 == 3) {
                    tv_att.setText("基本满意");
                } else if (score1 == 4) {
                    tv_att.setText("满意");
                }else if (score1 == 5) {
                    tv_att.setText("非常满意");
                }
            }
        });
        // Same mapping as the attitude bar, stored in score2 for the skill rating.
        mSb_skill.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float i) {
                score2 = mSb_skill.getStarMark();
                if (score2 == 1) {
                    tv_skill.setText("不满意");
                } else if (score2 == 2) {
                    tv_skill.setText("一般");
                } else if (score2 == 3) {
                    tv_skill.setText("基本满意");
                } else if (score2 == 4) {
                    tv_skill.setText("满意");
                }else if (score2 == 5) {
                    tv_skill.setText("非常满意");
                }
            }
        });
        // Same mapping again, stored in score3 for the environment rating.
        mSb_enciron.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float i) {
                score3 = mSb_enciron.getStarMark();
                if (score3 == 1) {
                    tv_environ.setText("不满意");
                } else if (score3 == 2) {
                    tv_environ.setText("一般");
                } else if (score3 == 3) {
                    tv_environ.setText("基本满意");
                } else if (score3 == 4) {
                    tv_environ.setText("满意");
                }else if (score3 == 5) {
                    tv_environ.setText("非常满意");
                }
            }
        });
        mImageView_order_back=(ImageButton) findViewById(R.id.image_back);
        mImageView_order_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 模拟返回键
                new Thread() {
                    public void run() {
                        try {
                            // Instrumentation's synchronous key injection may not run on the main
                            // thread, hence the new thread; the BACK key it sends is handled like
                            // a hardware back press.
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });
        mImage_select=(ImageButton) findViewById(R.id.image_select);
        // mImgFiles is still a fresh empty list here, so the picker is shown; onActivityResult
        // hides it once nine images are added.
        if (mImgFiles.size() == 9) {
            mImage_select.setVisibility(View.GONE);
        } else {
            mImage_select.setVisibility(View.VISIBLE);
            mImage_select.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showPopupWindow(mImage_select);
                }
            });
        }
        mRelease = (Button) findViewById(R.id.btn_release);
        mRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断信息是否填写完成
                content = mEdit.getText() + "";
                // Checks run in order: all three scores nonzero, then at least 10 characters, then
                // at most 100; only input that passes all three reaches the presenter, e.g. scores
                // 4, 5 and 3 with a 12-character text.
                if (score1 == 0 || score2 == 0 || score3 == 0) {
                    if (score1 == 0 || score2 == 0 || score3 == 0) {
                        Utils.showToast(mContext, "请您评分");
                    }
                } else  {
                    if("".equals(content)||content.length()<10){
                        Utils.showToast(mContext, "评论内容不能少于10个字");
                    }else{
                        if (content.length() > 100) {
                            Utils.showToast(mContext, "评论内容不能超过100字");
                        } else {
                            // Scores go out as float strings, so a 4-star rating is sent as "4.0";
                            // with any image added, bodyMap goes along with the form fields.
                            if(isAddImg){
                                mPresenter.getData(HttpGetParams.paramsAddComment(String.valueOf(mOrderId),type,content,String.valueOf(score1),String.valueOf(score2),String.valueOf(score3)),bodyMap);
                            }else{
                                mPresenter.getData_noImg(HttpGetParams.paramsAddComment(String.valueOf(mOrderId),type,content,String.valueOf(score1),String.valueOf(score2),String.valueOf(score3)));
                            }
                        }
                    }
                }
            }
        });
        // The grid stays hidden until the first image is added, when onActivityResult shows it and
        // sets its layout.
        mCommImgs=(RecyclerView) findViewById(R.id.rv_commImgs);

    }

    private void initData(){
        // If the extra is missing, mOrderId is null and String.valueOf on release turns it into
        // the text "null".
        mOrderId= getIntent().getStringExtra("orderId");
        mPresenter=new CommentPresenter(this);
    }

    /**
     * POP
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // The popup is inflated and wired only on the first call; later calls reuse it and only
        // set its style and listeners again.
        if (popWindow == null) {
            View view = layoutInflater.inflate(R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
            initPop(view);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_Toast);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is dimmed while the popup shows, and the dismiss listener below sets alpha
        // back to 1.
        params.alpha = 0.6f; // 设置透明度为0.6
        getWindow().setAttributes(params);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当popupWindow消失的时候恢复透明度
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        // A background drawable is set together with outside-touchable so that a tap outside the
        // popup dismisses it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(parent,
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {

        // resultCode is not read; each branch instead checks whether usable image data came back.
        switch (requestCode) {
            case PHOTOALBUMS:
                if (data != null) {
                    // The picked URI is turned into a file path through MediaStore's DATA column,
                    // because decoding and the orientation reading both need a path.
                    Uri uri = ImageProcessingUtils.geturi(data,this);
                    String[] proj = {MediaStore.Images.Media.DATA};
                    if (uri != null){
                        Cursor cursor = managedQuery(uri, proj, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        picFullPath = cursor.getString(column_index); // 获取到原路径
                        Bitmap bitmap_t = BitmapFactory.decodeFile(picFullPath);
                        // A file that cannot be decoded leaves the switch at once, adds nothing
                        // and still reaches the super call.
                        if (bitmap_t == null) {
                            break;
                        }
                        int degree_column = ImageProcessingUtils.readPictureDegree(picFullPath);
                        Bitmap bm_t;
                        // The threshold is the decoded size in KB, so bitmaps over 1 MB are shrunk
                        // first; a 1000 x 1000 ARGB_8888 image is 4,000,000 bytes, about 3906 KB,
                        // and is compressed before rotation.
                        if (bitmap_t.getByteCount()/1024 > 1024){
                            bm_t = CompressImageUtils.compressLimitDecodeCompress(bitmap_t,1024,
                                    300.0F,300.0F,200);
                            // 旋转图片
                            bitmap = ImageProcessingUtils.rotaingImageView(degree_column,bm_t);
                        }else {
                            bitmap = ImageProcessingUtils.rotaingImageView(degree_column,bitmap_t);
                        }
                        // With i = 2 the copy is read back as 2alb_compress.jpg in the cache
                        // directory, and that file is what gets uploaded.
                        ImageTools.saveBitmapToSdCard(bitmap, photoSavePath,i+"alb_compress");
                        pic_path = photoSavePath + i + "alb_compress.jpg";
                        imgFile = new File(pic_path); // 返回 拼接图片路径

                        // Each added image queues a multipart part, joins the list and rebuilds
                        // the grid adapter from the whole list.
                        uploadFile(imgFile);
                        mImgFiles.add(imgFile);
                        mCommImgs.setVisibility(View.VISIBLE);
                        mCommImgs.setLayoutManager(new GridLayoutManager(mContext,3));
                        mCommImgs.setHasFixedSize(true);
                        mCommImgs.setAdapter(new CommFileImgAdapter(mContext,mImgFiles));
                        // isAddImg switches release to the image request; the picker hides once
                        // the list reaches nine.
                        isAddImg=true;
                        i++;
                        if(mImgFiles.size()>=9){
                            mImage_select.setVisibility(View.GONE);
                        }else{
                            mImage_select.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case PHOTOTAKE:
                // 获取路径
                picFullPath = photoSavePath + photoSaveName;
                // 读取照片的方向并且旋转
                int degree = ImageProcessingUtils.readPictureDegree(picFullPath);
                File photoFile = new File(picFullPath);
                if (photoFile != null) {
                    Uri originalUri = Uri.fromFile(photoFile); // 原图片 uri
                    Bitmap bitmap_t = BitmapFactory.decodeFile(picFullPath);
                    // If no readable file was written, for example when the capture is cancelled,
                    // decodeFile returns null and nothing is added.
                    if (bitmap_t != null) {
                        Bitmap bm_t;
                        if (bitmap_t.getByteCount()/1024 > 1024){
                            bm_t = CompressImageUtils.compressLimitDecodeCompress(bitmap_t,1024,
                                    300.0F,300.0F,200);
                            // 旋转图片
                            bitmap = ImageProcessingUtils.rotaingImageView(degree,bm_t);
                        }else {
                            bitmap = ImageProcessingUtils.rotaingImageView(degree,bitmap_t);
                        }
                        // Camera copies use a different suffix from album copies, so the two
                        // branches share the counter i without producing the same file name.
                        ImageTools.saveBitmapToSdCard(bitmap, photoSavePath,i+"compress");
                        pic_path = photoSavePath + i + "compress.jpg";
                        imgFile = new File(pic_path); // 返回 拼接图片路径

                        uploadFile(imgFile);
                        mImgFiles.add(imgFile);
                        mCommImgs.setVisibility(View.VISIBLE);
                        mCommImgs.setLayoutManager(new GridLayoutManager(mContext,3));
                        mCommImgs.setAdapter(new CommFileImgAdapter(mContext,mImgFiles));
                        isAddImg=true;
                        i++;
                        if(mImgFiles.size()>=9){
                            mImage_select.setVisibility(View.GONE);
                        }else{
                            mImage_select.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
        // Runs for every request code, including after an early break from the album branch.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将图片加入上传请求体
     * @param file
     */
    public void uploadFile(File file) {
        // Each part key puts the file name after the index so that, used as a multipart part name,
        // it also carries a filename; j = 0 with file 0compress.jpg gives
        // img0";filename="0compress.jpg. Since the map is keyed this way, j must advance for each
        // file, or a later part would replace an earlier one.
        bodyMap.put("img" + j + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
        j++;
    }

    /*初始化弹窗
    * */
    public void initPop(View view) {
        mTvPhoto = (TextView) view.findViewById(R.id.mTvPhoto);
        mTvAlbum = (TextView) view.findViewById(R.id.mTvAlbum);
        cancel = (TextView) view.findViewById(R.id.cancel);
        mTvPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // A fresh timestamp name per capture means each photo goes to a new file, and
                // onActivityResult reads this same name back.
                photoSaveName = String.valueOf(System.currentTimeMillis()) + ".jpg";
                // 隐式启动
                Intent openCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // Uri.fromFile获取路径
                Uri imageUri = Uri.fromFile(new File(photoSavePath, photoSaveName));
                openCameraIntent.putExtra("orientation", 0);
                // EXTRA_OUTPUT makes the camera save the full-size image to the cache directory
                // instead of returning only a thumbnail.
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(openCameraIntent, PHOTOTAKE);
            }
        });

        mTvAlbum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // The pick is limited to images, and the chosen item's URI comes back in the
                // result Intent.
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI); // action
                openAlbumIntent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(openAlbumIntent, PHOTOALBUMS); // 自定义的requestCode
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(CommentBean data) {
        // Only status code "0000" counts as success; it sets OrderDetailsActivity's flag,
        // refreshes the parts order pager through its static adapter, resets the form and closes.
        // Any other code keeps the form as filled in.
        if("0000".equals(data.getStatus().getCode())){
            OrderDetailsActivity.isCancel=true;
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            clear_status();
            Utils.showToast(mContext, "评论成功");
            finish();
        }else{
            Utils.showToast(mContext, "评论失败，请重试");
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // The stored scores and queued images are dropped before the message shows, so a retry
        // starts with zero scores and no attachments.
        clear_status();
        Utils.showToast(mContext, errorMsg);
    }

    /*清空数据
    * */
    public void clear_status(){
        // Also runs from onDestroy, and it touches mCommImgs and mImage_select, so it depends on
        // initView having found those views. It resets the scores, queued parts, image list and j,
        // and sets isComment.
        score1=0;score2=0;score3=0;
        bodyMap.clear();
        isComment=true;isAddImg=false;
        mImgFiles.clear();
        j=0;
        mCommImgs.setVisibility(View.GONE);
        mImage_select.setVisibility(View.VISIBLE);
    }

}
