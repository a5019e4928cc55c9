/*
 * Shows and edits the user's profile. On creation it asks PersonalPresenter for the profile, and
 * onSuccess fills the avatar, nickname, name and sex views plus static copies of those values.
 * Tapping a row opens either a photo popup, which launches the camera or gallery and returns
 * through onActivityResult, or a dialog from showLogin that validates input and writes it back
 * into the static fields. Submit sends those fields through SaveInfoPresenter, adding the
 * compressed avatar file when one was picked; onSaveSuccess then refreshes the views and closes
 * the screen. Most edit state is static, so it outlives the instance until clearData runs in
 * onDestroy.
 */
package com.elleto.o2oautozibutler.user.personal;

import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.personal.saveinfo.SaveInfoBean;
import com.elleto.o2oautozibutler.user.personal.saveinfo.SaveInfoContract;
import com.elleto.o2oautozibutler.user.personal.saveinfo.SaveInfoPresenter;
import com.elleto.o2oautozibutler.utils.CircleImageLoaderUtils;
import com.elleto.o2oautozibutler.utils.ImageProcessingUtils;
import com.elleto.o2oautozibutler.utils.image.CompressImageUtils;
import com.elleto.o2oautozibutler.utils.image.ImageTools;
import com.elleto.o2oautozibutler.utils.image.SdCradUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalActivity extends AppCompatActivity implements PersonalContract.View,SaveInfoContract.View{
    private ImageButton mBack;
    private LinearLayout mSetting_avatar,mSetting_nickName,mSetting_name,mSetting_sex;
    private ImageView mAvatar;
    private Button mSubmit;
    private Context mContext;
    /**
     * Set from the loaded profile in onSuccess and sent back as a string when the profile is
     * submitted.
     */
    private static long userId;

    /**
     * Server avatar URL from the last profile load; null selects the default drawable.
     */
    private static String headImage;
    private TextView mNickName,mName,mSex;
    private PersonalContract.Presenter mPresenter;
    private SaveInfoContract.Presenter mSave_Presenter;
    private PopupWindow popWindow;
    private TextView mTvPhoto, mTvAlbum, cancel;
    private String photoSaveName;
    private String photoSavePath;


    private LayoutInflater layoutInflater;
    /**
     * Last picked avatar after compression and rotation; onSaveSuccess draws it framed when it is
     * non-null.
     */
    public static Bitmap bitmap = null;
    /**
     * Path of the compressed avatar file written by onActivityResult; submit reads it only while
     * isSettingAvatar is true.
     */
    private static String pic_path = null;
    /**
     * Stays null until a profile with a nickname loads or the nickname dialog accepts one, and
     * submit refuses to send while it is null.
     */
    public static String nickName = null;
    /**
     * After a profile load this holds the server name or an empty string, so it is non-null; the
     * name dialog replaces it with validated text.
     */
    private static String name = null;
    /**
     * Holds the server value, an empty string, or the dialog's choice of male or female; submit
     * needs it non-empty.
     */
    public static String sex = null;
    public static File imgFile;
    /**
     * Chooses between the multipart save with the avatar file and the save without it. It becomes
     * true after a picture is saved, and it is reset on save success, save failure and in
     * clearData.
     */
    public static boolean isSettingAvatar = false;
    /**
     * 0 for male, 1 for female; the radio buttons set it and the sex dialog's OK button reads it.
     */
    private static int sex_status;

    private String picFullPath;
    private EditText editText;

    /**
     * Request codes passed to startActivityForResult and switched on in onActivityResult.
     */
    public static final int PHOTOALBUMS = 0;
    public static final int PHOTOTAKE = 1;
    public static final int IMAGE_COMPLETE = 2;
    /**
     * Numeric prefix for the compressed file names, so successive picks write separate files;
     * being static, it keeps counting across instances.
     */
    private static int photoIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);

        // The fetch starts before the views are bound, which works because the presenter posts its
        // result to the main thread and that result runs only after onCreate returns.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static edit state so the next opening of this screen does not inherit unsaved
        // edits or a pending avatar.
        clearData();
    }

    private void initData() {
        mContext=this;

        mPresenter = new PersonalPresenter(this);
        mSave_Presenter=new SaveInfoPresenter(this);
        // The result arrives later in onSuccess or onFail.
        mPresenter.getData(HttpGetParams.paramsPersonalInfo());
    }

    private void initView() {
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        File targetFile = new File(Environment.getExternalStorageDirectory(), "ChoosePic/cache");
        // Ensures the cache directory exists, because both the camera output and the compressed
        // avatars are written there.
        SdCradUtils.createSDPath(targetFile);
        // The trailing slash matters because file names are appended to this path by plain
        // concatenation.
        photoSavePath = Environment.getExternalStorageDirectory() + "/ChoosePic/cache/";
        // Initial name only; every camera tap replaces it with a fresh timestamp name.
        photoSaveName = System.currentTimeMillis() + ".jpg";


        mSetting_avatar= (LinearLayout) findViewById(R.id.setting_avatar);
        mSetting_nickName= (LinearLayout) findViewById(R.id.setting_nickName);
        mSetting_name= (LinearLayout) findViewById(R.id.setting_name);
        mSetting_sex= (LinearLayout) findViewById(R.id.setting_sex);

        mBack= (ImageButton) findViewById(R.id.image_back);

        mAvatar= (ImageView) findViewById(R.id.image_avatar);
        mNickName= (TextView) findViewById(R.id.tv_nickName);
        mName= (TextView) findViewById(R.id.tv_name);
        mSex= (TextView) findViewById(R.id.tv_sex);


        mSubmit= (Button) findViewById(R.id.btn_submit);

        mSetting_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(mSetting_avatar);
            }
        });

        mSetting_nickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 0 edits the nickname, 1 the name and 2 the sex; showLogin uses the flag to
                // pick the layout and the validation rules.
                showLogin("请输入昵称",nickName,0);
            }
        });

        mSetting_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogin("请输入姓名",name,1);
            }
        });

        mSetting_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogin("请输入性别",sex,2);
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Injects a back key press as if the user had pressed it. This runs on a separate
                // thread because Instrumentation's synchronous key injection cannot be called from
                // the main thread.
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

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(isSettingAvatar){
                   // pic_path was set in onActivityResult before isSettingAvatar became true, so
                   // it names the compressed file saved there.
                   imgFile = new File(pic_path);
                   RequestBody requestFile =
                           RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);

                   // Both branches need a non-null nickname and name and a non-empty sex.
                   // Otherwise a toast names the first missing field, checking the nickname before
                   // the sex.
                   if(nickName!=null && name!=null && !TextUtils.isEmpty(sex)){
                       mSave_Presenter.getData(HttpGetParams.paramsSaveInfo(String.valueOf(userId),nickName,name,sex),requestFile);
                   }else{
                       if(nickName==null){
                           Utils.showToast(mContext, "请输入昵称");
                       }else if(TextUtils.isEmpty(sex)){
                           Utils.showToast(mContext, "请输入性别");
                       }
                   }
               }else{
                   if(nickName!=null && name!=null && !TextUtils.isEmpty(sex)){
                       mSave_Presenter.getData_noAvatar(HttpGetParams.paramsSaveInfo(String.valueOf(userId),nickName,name,sex));
                   }else{
                       if(nickName==null){
                           Utils.showToast(mContext, "请输入昵称");
                       }else if(TextUtils.isEmpty(sex)){
                           Utils.showToast(mContext, "请输入性别");
                       }
                   }
               }
            }
        });

    }

    @Override
    public void onSuccess(PersonalBean list) {
        if(list.getData()!=null){

            userId=list.getData().getUserId();
            headImage=list.getData().getImageUrl();
            // A null URL shows the bundled default avatar. Otherwise the image is loaded with the
            // no-cache loader, so a changed avatar on the server appears.
            if(headImage==null){
                CircleImageLoaderUtils.loadImage_native(mContext, R.drawable.personal_default, mAvatar);
            }else{
                CircleImageLoaderUtils.loadImage_nocache(mContext, headImage, mAvatar);
            }

            if(list.getData().getNickName()!=null){
                mNickName.setText(""+list.getData().getNickName());
                nickName=""+list.getData().getNickName();
            }else{
                // Only the placeholder text is shown; nickName keeps its earlier value, null on a
                // first load, so submit still asks for a nickname.
                mNickName.setText("请输入昵称");
            }
            if(list.getData().getName()!=null){
                mName.setText(""+list.getData().getName());
                name=""+list.getData().getName();
            }else{
                mName.setText("请输入姓名");
                // name stays non-null but empty when the server sends none.
                name="";
            }

            if(list.getData().getSex()!=null){
                mSex.setText(""+list.getData().getSex());
                sex=""+list.getData().getSex();
            }else{
                mSex.setText("请输入性别");
                // An empty sex makes submit ask for it until the sex dialog is used.
                sex="";
            }

        }
       else{
            // A response body without data counts as a failed load, and the static fields keep
            // their values.
            Utils.showToast(mContext, "个人信息获取失败");
        }

    }

    @Override
    public void onFail(String error) {
        // Uses the application context, so the toast does not depend on this activity still being
        // shown.
        Utils.showToast(App.getAppContext(), (error));
    }

    @Override
    public void onSaveSuccess(SaveInfoBean list) {
        // The saved values are shown only when this status check passes; any other response only
        // shows the failure toast and leaves this screen open.
        if ("0000".endsWith(list.getStatus().getCode()) && "OK".endsWith(list.getStatus().getMsg())) {
            Utils.showToast(mContext,"个人信息修改成功");

            // bitmap is non-null only after a picture was picked, and it gets the same 45/45/45
            // framing as in onActivityResult.
            if(bitmap!=null){
                mAvatar.setImageBitmap(ImageTools.createFramedPhoto(45, 45, bitmap, 45));
            }

            mNickName.setText(""+nickName);
            mName.setText(""+name);
            //将姓名保存到本地
            SPUtils.setUserName(name);

            mSex.setText(""+sex);
            // Cleared before finish so a later opening starts in the no-avatar save mode.
            isSettingAvatar=false;
            finish();
        }else{
            Utils.showToast(mContext,"修改失败");
        }

    }

    @Override
    public void onSaveFail(String error) {
        // A retry after a failed save goes through the no-avatar call unless a new picture is
        // picked.
        isSettingAvatar=false;
        Utils.showToast(mContext, (error));
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    private void showPopupWindow(View parent) {
        // The popup is inflated and wired once, then reused on every later tap.
        if (popWindow == null) {
            View popupWindow = layoutInflater.inflate(R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            initPop(popupWindow);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_Toast);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to 0.6 while the popup is up; the dismiss listener below sets
        // it back to 1 however the popup closes.
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow()
                        .getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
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
            public void onClick(View arg0) {
                popWindow.dismiss();
                // A fresh timestamp name per capture gives each photo its own file.
                // onActivityResult rebuilds the same path from photoSavePath and photoSaveName, so
                // these must not change between launch and result.
                photoSaveName = String.valueOf(System.currentTimeMillis()) + ".jpg";
                // 使用ACTION_IMAGE_CAPTURE动作唤出相机
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 指定存储路径，这样就可以保存原图了
                Uri imageUri = Uri.fromFile(new File(photoSavePath, photoSaveName));
                openCameraIntent.putExtra("orientation", 0);
                // EXTRA_OUTPUT makes the camera write the full-size image to that file rather than
                // returning a small thumbnail.
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(openCameraIntent, PHOTOTAKE);
            }
        });

        mTvAlbum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popWindow.dismiss();
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(openAlbumIntent, PHOTOALBUMS);

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popWindow.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch is chosen by requestCode alone. If the camera is cancelled it writes no file,
        // decodeFile returns null and nothing changes.
        Bitmap bitmapAlbum;


        Bitmap bitmapCamera;
        switch (requestCode) {
            //相册照片
            case PHOTOALBUMS:
                if (data != null) {
                    Uri uri = null;
                    String[] proj = {MediaStore.Images.Media.DATA};
                    int column_index = 0;
                    if (data != null) {
                        // The helper turns the picker result into a URI, and the MediaStore DATA
                        // column of that URI is then read to get a file path.
                        uri = ImageProcessingUtils.geturi(data, this);
                    }
                    if (uri != null) {
                        //查询选择图片
                        Cursor cursor = managedQuery(uri, proj, null, null, null);
                        if (cursor != null) {
                            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            Log.i("------>>>", "" + column_index);
                        } else {
                            Log.i("------>>>", "cursor为空");
                            // Leaves the switch without changing any state when the query gives no
                            // cursor.
                            break;
                        }
                        //将光标移至开头
                        cursor.moveToFirst();
                        //最后根据索引值获取图片路径
                        picFullPath = cursor.getString(column_index);
                        // The rotation angle is read from the original file before decoding, and
                        // the rotation is applied to whichever bitmap comes out below.
                        int degree_column = ImageProcessingUtils.readPictureDegree(picFullPath);
                        bitmapAlbum = BitmapFactory.decodeFile(picFullPath);
                        if (bitmapAlbum == null) {
                            break;
                        }
                        // Size is the decoded pixel memory in KiB. For example, a 1000×1000
                        // ARGB_8888 image takes 4,000,000 bytes, which is 3906 KiB; that is above
                        // 1024, so it is compressed first.
                        int bitmapSize = bitmapAlbum.getByteCount() / 1024;
                        if (bitmapSize > 1024) {
                            bitmap = CompressImageUtils.compressLimitDecodeCompress(bitmapAlbum, 1024, 300, 300, 200);
                            // Rotation by the degree read from the file is applied on both
                            // paths.
                            bitmap = ImageProcessingUtils.rotaingImageView(degree_column, bitmap);
                        } else {
                            bitmap = ImageProcessingUtils.rotaingImageView(degree_column, bitmapAlbum);
                        }

                        // The file name is the index plus a suffix. pic_path adds .jpg to the same
                        // name, so index 0 gives ChoosePic/cache/0alb_compress.jpg, and submit
                        // uploads that file.
                        ImageTools.saveBitmapToSdCard(bitmap, photoSavePath, photoIndex + "alb_compress");
                        pic_path = photoSavePath + photoIndex + "alb_compress.jpg";
                        photoIndex++;

                        // From now on submit sends the avatar file along with the text fields.
                        isSettingAvatar=true;

                        if (bitmap != null) {
                            mAvatar.setImageBitmap(ImageTools.createFramedPhoto(45, 45, bitmap, 45));
                        }
                    }
                }

                break;
            //拍照
            case PHOTOTAKE:
                // Rebuilt from the same two fields used when the camera was launched.
                picFullPath = photoSavePath + photoSaveName;
                int degree_camera = ImageProcessingUtils.readPictureDegree(picFullPath);
                if (new File(picFullPath) != null) {
                    Uri uriA = Uri.fromFile(new File(picFullPath));
                    //通过照片路径显示在视图中
                    bitmapCamera = BitmapFactory.decodeFile(picFullPath);
                    if (bitmapCamera != null) {
                        int camera_sizeA = bitmapCamera.getByteCount() / 1024;
                        if (camera_sizeA > 1024) {
                            bitmap = CompressImageUtils.compressLimitDecodeCompress(bitmapCamera, 1024, 300, 300, 200);
                            bitmap = ImageProcessingUtils.rotaingImageView(degree_camera, bitmap);
                        } else {
                            bitmap = ImageProcessingUtils.rotaingImageView(degree_camera, bitmapCamera);
                        }

                        // Same naming scheme as the album branch with a different suffix, so index
                        // 3 gives 3compress.jpg.
                        ImageTools.saveBitmapToSdCard(bitmap, photoSavePath, photoIndex + "compress");
                        pic_path = photoSavePath + photoIndex + "compress.jpg";
                        photoIndex++;

                        isSettingAvatar = true;

                        mAvatar.setImageBitmap(ImageTools.createFramedPhoto(45, 45, bitmap, 45));
                    }
                }


                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Flags 0 and 1 show a text field whose EditText is kept in a field for the OK handler, and
     * flag 2 shows the male and female radio buttons. Nothing changes unless OK is pressed and the
     * input passes validation.
     */
    public void showLogin(String title,String oldString,final int flag) {
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        View view;
        if(flag==0 || flag==1) {
            view = getLayoutInflater().inflate(R.layout.modify_personal, null);
            editText= (EditText)view.findViewById(R.id.edt_personal);
            editText.setText(oldString);
            editText.requestFocus();
        }else{
            view = getLayoutInflater().inflate(R.layout.custom_dialog, null);
            RadioGroup radioGroup=(RadioGroup) view.findViewById(R.id.radioGroup);
            RadioButton rb_male=(RadioButton)view.findViewById(R.id.rb_male);
            RadioButton rb_female=(RadioButton)view.findViewById(R.id.rb_female);

            // Preselects the current sex, and any other value, including an empty one, defaults to
            // male.
            if("男".equals(oldString)){
                rb_male.setChecked(true);
                sex_status=0;
            }else if("女".equals(oldString)){
                rb_female.setChecked(true);
                sex_status=1;
            }else{
                rb_male.setChecked(true);
                sex_status=0;
            }

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                   switch (checkedId){
                       case R.id.rb_male:
                           sex_status=0;
                           break;
                       case R.id.rb_female:
                           sex_status=1;
                           break;
                   }
                }
            });
        }
        builder.setView(view);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(flag==0){

                    String new_string = editText.getText().toString();
                    // Nicknames must be 2 to 16 characters and then match checkNickname. Rejected
                    // input keeps the old value and only shows a toast.
                    if (new_string.length() <= 16 && new_string.length() >= 2) { // 长度校验
                        if (checkNickname(new_string)) {    // 格式校验
                            nickName = new_string;
                            mNickName.setText("" + nickName);

                        } else {
                            Utils.showToast(mContext, "昵称为中文、字母、数字或者下划线");
                        }

                    } else {
                        Utils.showToast(mContext, "昵称长度为2-16位");
                    }
                }else if(flag==1) {
                    String new_string = editText.getText().toString();
                    // Names must be 2 to 10 characters; "ab" passes the length check but "a b"
                    // fails checkName because of the space.
                    if (new_string.length() <= 10 && new_string.length() >= 2) { // 长度校验
                        if (checkName(new_string)) {    // 格式校验
                            name = new_string;
                            mName.setText("" + name);
                        } else {
                            Utils.showToast(mContext, "姓名为中文或者字母");
                        }

                    } else {
                        Utils.showToast(mContext, "姓名长度为2-10位");
                    }
                }else if(flag==2){
                    // Only the OK button turns sex_status into the stored sex, so switching the
                    // radio buttons and then cancelling leaves sex unchanged.
                    if(sex_status==0){
                        sex="男";
                    }else{
                        sex="女";
                    }
                    mSex.setText("" + sex);
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }

    /**
     *  昵称中文、字母、数字或者下划线
     */
    public boolean checkNickname(String text) {
        // Anchored pattern of one or more CJK ideographs in U+4E00–U+9FA5, ASCII letters, digits
        // or underscores; an empty string fails.
        String regexp = "^[\u4e00-\u9fa5A-Za-z0-9_]+$";
        Pattern pattern = Pattern.compile(regexp);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * 姓名为中文、字母或者下划线
     */
    public boolean checkName(String text) {
        // Same as the nickname pattern without digits, so "Li_Ming" passes and "Li2" fails.
        String regexp = "^[\u4e00-\u9fa5A-Za-z_]+$";
        Pattern pattern = Pattern.compile(regexp);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }


    //清理静态量
    public static void clearData(){
        // Resets only these five fields; name, pic_path, userId, headImage and photoIndex keep
        // their values.
        isSettingAvatar=false;
        imgFile=null;
        nickName=null;
        sex=null;
        bitmap=null;
    }
}
