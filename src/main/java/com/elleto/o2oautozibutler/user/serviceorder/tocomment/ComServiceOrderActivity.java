/*
 * Lets a user rate a service order on three star bars, write a comment of 10 to 100 characters and
 * attach up to nine photos from the camera or gallery, then submits everything through a
 * CommentContract presenter. Each picked image is decoded, shrunk when its bitmap exceeds 1024 KB,
 * rotated by its EXIF angle, saved into a cache folder on external storage and registered as a
 * multipart part in a static map. The release button sends that map with the form fields when an
 * image was added, or a plain request otherwise. The presenter answers through onSuccess or
 * onFail, and clear_status resets the shared static state.
 */
package com.elleto.o2oautozibutler.user.serviceorder.tocomment;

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
import android.util.Log;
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
import com.elleto.o2oautozibutler.user.serviceorder.ServiceOrderActivity;
import com.elleto.o2oautozibutler.utils.ImageProcessingUtils;
import com.elleto.o2oautozibutler.utils.image.CompressImageUtils;
import com.elleto.o2oautozibutler.utils.image.ImageTools;
import com.elleto.o2oautozibutler.utils.image.SdCradUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ComServiceOrderActivity extends AppCompatActivity implements CommentContract.View {
    private Context mContext = this;
    private StarBar mSb_att;
    private StarBar mSb_skill;
    private StarBar mSb_enciron;
    private TextView tv_att;
    private TextView tv_skill;
    private TextView tv_environ;
    private EditText mEdit;
    /**
     * Static fields belong to the class, not the screen, so they keep their values across
     * instances of this activity; mOrderId is overwritten from the intent in initData on every
     * creation.
     */
    private static String mOrderId = "";
    private static String type = "10";
    private static String content = "";
    /**
     * A score of 0 means the bar has not been rated; release only proceeds when all three are
     * nonzero.
     */
    private static float score1 = 0;
    private static float score2 = 0;
    private static float score3 = 0;
    private ImageButton mImageView_order_back;
    private LayoutInflater layoutInflater;
    private PopupWindow popWindow;
    private TextView mTvPhoto;
    private TextView mTvAlbum;
    private TextView cancel;
    private String photoSavePath;
    private String photoSaveName;
    private String picFullPath;
    private static Bitmap bitmap;
    /**
     * Path of the most recently saved image, built as photoSavePath plus the counter i plus a
     * suffix plus ".jpg".
     */
    private static String pic_path;
    private RecyclerView mCommImgs;
    private ImageView image_myPic;
    private File img;
    private static File imgFile;
    private Button mRelease;
    /**
     * Numbers the saved image files, so successive picks get distinct names such as 0compress.jpg
     * and 1compress.jpg.
     */
    private static int i = 0;


    public final static int PHOTOALBUMS = 0;
    public final static int PHOTOTAKE = 1;
    public final static int IMAGE_COMPLETE = 2;
    private ImageButton mImage_select;
    private CommentContract.Presenter mPresenter;
    /**
     * Files shown in the grid and counted against the nine-image limit; the adapter holds this
     * same list.
     */
    private List<File> mImgFiles = new ArrayList<>();
    /**
     * Set once an image has been put into bodyMap; it selects the multipart request over the plain
     * one.
     */
    public static boolean isAddImg = false;
    public static boolean isComment = false;
    /**
     * Multipart parts keyed by the name built in uploadFile, sent with the comment when isAddImg
     * is true.
     */
    private static Map<String, RequestBody> bodyMap = new HashMap<>();
    /**
     * Counter for part names in bodyMap, so every part key is distinct; clear_status sets it back
     * to 0.
     */
    private static int j = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_comserorder);
        // initData runs first so the order id and presenter exist before any listener set up in
        // initView can use them.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        clear_status();
    }

    private void initView() {
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cache directory is created before photoSavePath is used as the camera output folder
        // and as the save folder for compressed images.
        File dirFile = new File(Environment.getExternalStorageDirectory(), "CommentPic/Service/cache");
        SdCradUtils.createSDPath(dirFile);
        // The trailing slash lets file names be appended directly, as in photoSavePath +
        // photoSaveName.
        photoSavePath = Environment.getExternalStorageDirectory() + "/CommentPic" + "/Service" + "/cache/";
        photoSaveName = System.currentTimeMillis() + ".jpg";

        mSb_att = (StarBar) findViewById(R.id.sb_commAtt);
        mSb_skill = (StarBar) findViewById(R.id.sb_commSkill);
        mSb_enciron = (StarBar) findViewById(R.id.sb_commEnviron);

        tv_att = (TextView) findViewById(R.id.tv_commAtt);
        tv_skill = (TextView) findViewById(R.id.tv_commSkill);
        tv_environ = (TextView) findViewById(R.id.tv_commEnviron);

        // Integer marks restrict each bar to whole stars, which the label checks for 1.0 to 5.0
        // depend on.
        mSb_att.setIntegerMark(true);
        mSb_att.setStarMark(0f);
        mSb_skill.setIntegerMark(true);
        mSb_skill.setStarMark(0f);
        mSb_enciron.setIntegerMark(true);
        mSb_enciron.setStarMark(0f);


        mEdit = (EditText) findViewById(R.id.edit_comment);
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // temp is the text handed to beforeTextChanged; afterTextChanged measures its length.
            private CharSequence temp;
            private boolean isEdit = true;
            private int selectionStart, selectionEnd;

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = mEdit.getSelectionStart();
                selectionEnd = mEdit.getSelectionEnd();
                // Over 100 characters, the character just before the cursor is removed and the
                // cursor restored. Example: typing a 101st character at the end gives
                // selectionStart 101, so the range 100 to 101 is deleted. Setting the text fires
                // the watcher again, but the length is then 100, so it stops.
                if (temp.length() > 100) {
                    Utils.showToast(mContext, "评论内容不能超过100字");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    mEdit.setText(s);
                    mEdit.setSelection(tempSelection);
                } else if (temp.length() < 10) {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }
        });


        mSb_att.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Stores the bar's current mark in the static score; only whole values 1 to 5 set
                // a label, so 0 leaves the text unchanged.
                score1 = mSb_att.getStarMark();
                if (score1 == 1.0) {
                    tv_att.setText("不满意");
                } else if (score1 == 2.0) {
                    tv_att.setText("一般");
                } else if (score1 == 3.0) {
                    tv_att.setText("基本满意");
                } else if (score1 == 4.0) {
                    tv_att.setText("满意");
                } else if (score1 == 5.0) {
                    tv_att.setText("非常满意");
                }
            }
        });
        mSb_skill.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {

                // Same label mapping as the first bar, feeding score2.
                score2 = mSb_skill.getStarMark();
                if (score2 == 1.0) {
                    tv_skill.setText("不满意");
                } else if (score2 == 2.0) {
                    tv_skill.setText("一般");
                } else if (score2 == 3.0) {
                    tv_skill.setText("基本满意");
                } else if (score2 == 4.0) {
                    tv_skill.setText("满意");
                } else if (score2 == 5.0) {
                    tv_skill.setText("非常满意");
                }
            }
        });
        mSb_enciron.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Same label mapping again, feeding score3.
                score3 = mSb_enciron.getStarMark();
                if (score3 == 1.0) {
                    tv_environ.setText("不满意");
                } else if (score3 == 2.0) {
                    tv_environ.setText("一般");
                } else if (score3 == 3.0) {
                    tv_environ.setText("基本满意");
                } else if (score3 == 4.0) {
                    tv_environ.setText("满意");
                } else if (score3 == 5.0) {
                    tv_environ.setText("非常满意");
                }

            }
        });
        mImageView_order_back = (ImageButton) findViewById(R.id.image_back);
        mImageView_order_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Instrumentation.sendKeyDownUpSync cannot be called on the main thread, so the
                // BACK key is injected from a new thread and the activity then handles it as a
                // normal back press.
                new Thread() {
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });
        mImage_select = (ImageButton) findViewById(R.id.image_select);
        // mImgFiles is still empty when initView runs, so the picker starts visible with its
        // listener; the nine-image check is repeated after each pick.
        if (mImgFiles.size() == 9) {
            mImage_select.setVisibility(View.GONE);
        } else {
            mImage_select.setVisibility(View.VISIBLE);
            mImage_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupWindow(mImage_select);
                }
            });
        }

        mRelease = (Button) findViewById(R.id.btn_release);
        mRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the Editable into a String for the length checks and the
                // request.
                content = mEdit.getText() + "";
                // Checks run in order: every bar rated, then at least 10 characters, then no more
                // than 100. Example: all bars rated and 9 characters typed shows the "too short"
                // toast and sends nothing.
                if (score1 != 0 && score2 != 0 && score3 != 0) {
                    if (!"".equals(content) && content.length() >= 10) {
                        if (content.length() > 100) {
                            Utils.showToast(mContext, "评论内容不能超过100字");
                        } else {
                            // With an image the presenter receives the form fields plus bodyMap;
                            // without one it receives the fields alone.
                            if (isAddImg) {
                                mPresenter.getData(HttpGetParams.paramsAddComment(String.valueOf(mOrderId),
                                        type, content,
                                        String.valueOf(score1),
                                        String.valueOf(score2),
                                        String.valueOf(score3)), bodyMap);
                            } else {
                                mPresenter.getData_noImg(HttpGetParams.paramsAddComment(String.valueOf(mOrderId),
                                        type, content,
                                        String.valueOf(score1),
                                        String.valueOf(score2),
                                        String.valueOf(score3)));
                            }
                        }
                    } else {
                        Utils.showToast(mContext, "评论内容不能少于10个字");
                    }
                } else if (score1 == 0 || score2 == 0 || score3 == 0) {
                    Utils.showToast(mContext, "请您评分");
                }
            }
        });
        mCommImgs = ((RecyclerView) findViewById(R.id.rv_commImgs));

    }


    private void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new CommentPresenter(this);
    }

    /**
     * The popup is inflated and wired by initPop only on first use and reused afterwards.
     */
    public void showPopupWindow(View parent) {
        if (popWindow == null) {
            View view = layoutInflater.inflate(R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            initPop(view);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_Toast);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //当弹出popupwidnow时，背景变为半透明
        params.alpha = 0.6f;
        getWindow().setAttributes(params);

        // 当popopwindow关闭时，背景恢复正常
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so touches outside the
        // popup can close it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void initPop(View view) {
        mTvPhoto = (TextView) view.findViewById(R.id.mTvPhoto);
        mTvAlbum = (TextView) view.findViewById(R.id.mTvAlbum);
        cancel = (TextView) view.findViewById(R.id.cancel);
        mTvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // A fresh timestamp name is made for each capture, and onActivityResult rebuilds
                // the same path from photoSavePath and photoSaveName to find the photo.
                photoSaveName = String.valueOf(System
                        .currentTimeMillis()) + ".jpg";

                Intent openCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri = Uri.fromFile(new File(photoSavePath,
                        photoSaveName));// 指定存储路径，这样就可以保存原图了
                openCameraIntent.putExtra("orientation", 0);
                /*指定照相机拍照后存放照片的地方*/
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(openCameraIntent, PHOTOTAKE);
            }
        });
        mTvAlbum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                Intent openAlbumIntent = new Intent(
                        Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(openAlbumIntent, PHOTOALBUMS);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PHOTOALBUMS:
                // For a gallery pick the content URI is resolved to a file path through the
                // MediaStore DATA column before decoding.
                if (data != null) {
                    Uri uri = ImageProcessingUtils.geturi(data, this);
                    String[] proj = {MediaStore.Images.Media.DATA};
                    if (uri != null) {
                        Cursor cursor = managedQuery(uri, proj, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        picFullPath = cursor.getString(column_index);
                        Bitmap bitmapAlbum = BitmapFactory.decodeFile(picFullPath);
                        if (bitmapAlbum == null) {
                            // A file that cannot be decoded ends this case without adding
                            // anything.
                            break;
                        }
                        int degree_column = ImageProcessingUtils.readPictureDegree(picFullPath);
                        // Size is the decoded bitmap in KB. A 1000x1000 ARGB_8888 image is
                        // 4,000,000 bytes, about 3906 KB, so it is compressed. EXIF rotation is
                        // applied on both branches.
                        if (bitmapAlbum.getByteCount() / 1024 > 1024) {
                            bitmap = CompressImageUtils.compressLimitDecodeCompress(bitmapAlbum, 1024, 300, 300, 200);
                            bitmap = ImageProcessingUtils.rotaingImageView(degree_column, bitmap);
                        } else {
                            bitmap = ImageProcessingUtils.rotaingImageView(degree_column, bitmapAlbum);
                        }

                        // The bitmap is written to the cache folder under i plus "alb_compress",
                        // and pic_path rebuilds that name with ".jpg" to point at the written
                        // file.
                        ImageTools.saveBitmapToSdCard(bitmap, photoSavePath, i + "alb_compress");
                        pic_path = photoSavePath + i + "alb_compress" + ".jpg";
                        imgFile = new File(pic_path);

                        // The file becomes a multipart part and a grid item; a new adapter is set
                        // on each pick so the grid shows the whole list.
                        uploadFile(imgFile);
                        mImgFiles.add(imgFile);
                        mCommImgs.setVisibility(View.VISIBLE);
                        mCommImgs.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mCommImgs.setHasFixedSize(true);
                        mCommImgs.setAdapter(new CommFileImgAdapter(mContext, mImgFiles));
                        isAddImg = true;

                        // After the ninth image the picker button is hidden, leaving no way to add
                        // a tenth.
                        i++;
                        if (mImgFiles.size() >= 9) {
                            mImage_select.setVisibility(View.GONE);
                        } else {
                            mImage_select.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;
            case PHOTOTAKE:
                // The camera wrote to the path chosen when its intent was launched, so that path
                // is rebuilt here from the same two fields.
                picFullPath = photoSavePath + photoSaveName;
                int degree = ImageProcessingUtils.readPictureDegree(picFullPath);
                File picFile = new File(picFullPath);
                if (picFile != null) {
                    Uri.fromFile(picFile);
                    Bitmap bitmapCamera = BitmapFactory.decodeFile(picFullPath);
                    if (bitmapCamera != null) {
                        if (bitmapCamera.getByteCount() / 1024 > 1024) {
                            // Logs the time just before compressing a large camera bitmap.
                            printCurrentTime();
                            bitmap = CompressImageUtils.compressLimitDecodeCompress(bitmapCamera, 1024, 300, 300, 200);
                            bitmap = ImageProcessingUtils.rotaingImageView(degree, bitmap);
                        } else {
                            bitmap = ImageProcessingUtils.rotaingImageView(degree, bitmapCamera);
                        }

                        // Camera images are saved under i plus "compress", apart from gallery
                        // images, which use "alb_compress".
                        ImageTools.saveBitmapToSdCard(bitmap, photoSavePath, i + "compress");
                        pic_path = photoSavePath + i + "compress" + ".jpg";
                        imgFile = new File(pic_path);

                        uploadFile(imgFile);
                        mImgFiles.add(imgFile);
                        mCommImgs.setVisibility(View.VISIBLE);
                        mCommImgs.setLayoutManager(new GridLayoutManager(mContext, 3));
                        mCommImgs.setAdapter(new CommFileImgAdapter(mContext, mImgFiles));
                        isAddImg = true;

                        i++;
                        if (mImgFiles.size() >= 9) {
                            mImage_select.setVisibility(View.GONE);
                        } else {
                            mImage_select.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Repeats the save, register and display steps for the current static bitmap, naming the file
     * i plus "compress".
     */
    public void showPhoto() {
        ImageTools.saveBitmapToSdCard(bitmap, photoSavePath, i + "compress");
        pic_path = photoSavePath + i + "compress" + ".jpg";
        imgFile = new File(pic_path);

        uploadFile(imgFile);
        mImgFiles.add(imgFile);
        mCommImgs.setVisibility(View.VISIBLE);
        mCommImgs.setLayoutManager(new GridLayoutManager(mContext, 3));
        mCommImgs.setAdapter(new CommFileImgAdapter(mContext, mImgFiles));
        isAddImg = true;

        i++;
        if (mImgFiles.size() >= 9) {
            mImage_select.setVisibility(View.GONE);
        } else {
            mImage_select.setVisibility(View.VISIBLE);
        }
    }

    public void uploadFile(File file) {
        // The key carries the multipart filename so the part is sent as a file
        bodyMap.put("img" + j + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
        j++;
    }

    @Override
    public void onSuccess(CommentBean list) {
        // A status code of "0000" counts as success: state is reset and the order list screen is
        // started; any other code only shows a retry toast.
        if ("0000".equals(list.getStatus().getCode())) {
            clear_status();
            Utils.showToast(mContext, "评论成功");
            mContext.startActivity(new Intent().setClass(mContext, ServiceOrderActivity.class));
        } else {
            Utils.showToast(mContext, "评论失败，请重试");
        }
    }

    @Override
    public void onFail(String error) {
        // A failure also resets state, so scores, picked images and parts are dropped and must be
        // entered again.
        clear_status();
        Utils.showToast(mContext, error);
    }

    /**
     * Resets the scores, the part map, its counter, the image list and the flags, hides the grid
     * and shows the picker again; onDestroy calls it too.
     */
    public void clear_status() {
        score1 = 0;
        score2 = 0;
        score3 = 0;
        bodyMap.clear();
        // isComment is public and static, so it stays true after this screen is gone.
        isComment = true;
        isAddImg = false;
        mImgFiles.clear();
        j = 0;
        mCommImgs.setVisibility(View.GONE);
        mImage_select.setVisibility(View.VISIBLE);
    }

    public void printCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        Log.i("------>>>>>>", str);
    }
}
