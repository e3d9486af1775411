/*
 * Connects a Unity game to Android for clipboard copying, camera capture and gallery picking, and
 * sends picked image paths back to Unity. Unity-side code calls copyTextToClipboard, takephoto or
 * OpenGallery on this activity. Camera and gallery results arrive later in onActivityResult,
 * routed by request code 2 (camera) or 1 (gallery). Each result is sent as a path string to the
 * game object "Singleton", through method GetTakeImagePath for the camera or GetImagePath for the
 * gallery. The camera path temp.jpg in external storage is shared: takephoto asks the camera to
 * write there, and onActivityResult reads it back and saves a copy under DCIM.
 */
package com.jx.cc;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

    @SuppressLint("NewApi")
	public class MainActivity extends UnityPlayerActivity {
		
    	private static final String TAG = "MainActivity";
        private static final boolean DEBUG = false;

        public static final int NONE = 0;
        public static final int PHOTOHRAPH = 2;// 拍照
        /**
         * Reassigned on every copy call and kept in a static field after it.
         */
        public static ClipboardManager clipboard;
        
        private static final int PHOTO_REQUEST_CODE = 1;// 结果
    	
    	private String unitygameobjectName = "Singleton";

        @Override

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

         
            }
        

    	@SuppressLint("NewApi")
    	public void copyTextToClipboard(String text) throws Exception {
            // Looper.prepare throws if the thread already has a Looper, so it runs only on a
            // thread without one.
            if (Looper.myLooper() == null) {   
                Looper.prepare();   
            }
            clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
    		ClipData clip = ClipData.newPlainText("data", text);
    		clipboard.setPrimaryClip(clip);
    	}
    	
    	// 拍照调用
        public void takephoto() {
    				Intent intent = new Intent(
    						MediaStore.ACTION_IMAGE_CAPTURE);// 激活相机操作。
    				intent.putExtra(
    						MediaStore.EXTRA_OUTPUT,
    						Uri.fromFile(new File(Environment
    								.getExternalStorageDirectory(),
    								"temp.jpg")));
    				// 指定照片要存储的位置和名称

    				startActivityForResult(intent, PHOTOHRAPH);// PHOTOHRAPH是请求码
}

    	// 打开相册
        public void OpenGallery() {
    			Intent intent = new Intent(Intent.ACTION_PICK, null);
    			intent.setDataAndType(
    					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");// 相片类型 
    			startActivityForResult(intent, PHOTO_REQUEST_CODE);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // NONE is 0, the same value as Activity.RESULT_CANCELED, so a cancelled camera or
            // gallery screen sends nothing to Unity.
            if(resultCode==NONE)
               return;
            if(PHOTO_REQUEST_CODE == requestCode){
               // 获取图片路径
               if (data == null) {
                    return;
                } 
                // This path is null when the URI scheme is neither file nor content, or when the
                // content provider has no DATA column or no row for it.
                String imagePath=getImagePath(data.getData());
                UnityPlayer.UnitySendMessage(unitygameobjectName, "GetImagePath",imagePath);
            }
            // This path must match the EXTRA_OUTPUT file set in takephoto. Unity gets it before
            // the save below, even if the camera wrote nothing.
            if (requestCode == PHOTOHRAPH) {
				String imagePath=Environment.getExternalStorageDirectory()+ "/temp.jpg";
				UnityPlayer.UnitySendMessage(unitygameobjectName, "GetTakeImagePath",imagePath);
				
            	try {
						SaveBitmap(BitmapFactory.decodeFile(imagePath));
				} catch (IOException e) {
						e.printStackTrace();
				}
			}

        }
        
    	// 根据Uri获取图片文件的绝对路径
        private String getImagePath(Uri uri) {
    		String path = null;
    		if (null == uri)
    			return null;
    		final String scheme = uri.getScheme();
    		// A URI with no scheme is treated as a bare file path.
    		if (scheme == null)
    			path = uri.getPath();
    		else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
    			path = uri.getPath();
    		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
    			String[] proj = { Images.Media.DATA };
    			Cursor cursor = getContentResolver().query(uri, proj, null, null,
    					null);
    			if (null != cursor) {
    				int index = cursor.getColumnIndex(Images.Media.DATA);
    				// The index is -1 when the provider lacks the DATA column, and moveToFirst is
    				// false for an empty result, so path stays null in either case.
    				if (index >= 0 && cursor.moveToFirst())
    					path = cursor.getString(index);
    				cursor.close();
    			}
    		}
    		return path;
    	}
    	
        public void SaveBitmap(Bitmap bitmap) throws IOException {  
            FileOutputStream fos=null;
            // decodeFile gives null when the camera wrote no readable picture; nothing is saved then.
            if (bitmap == null) {
                return;
            }
            try {
		        // 相册目录
		        File fdir = new File(  
		                "/mnt/sdcard/DCIM/");  
		        if (!fdir.exists()) {  
		            // mkdirs()方法创建此抽象路径名指定的目录，包括所有必需但不存在的父目录。 
		            fdir.mkdirs();  
		        }  
		        // The name is the current time in milliseconds, so a value of 1234 gives 1234.jpg.
		        // Two saves in the same millisecond would write to the same file.
		        String strFileName=System.currentTimeMillis()+".jpg";
                 fos=new FileOutputStream("/mnt/sdcard/DCIM/"+strFileName);
		 
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } 
            // fos is null when the file could not be opened. The bitmap is then dropped and it is
            // not compressed at quality 100.
            if (fos == null) {
                return;
            }
		    // 压缩后保存到文件
		    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); 
            try {
		         fos.flush();
		    } catch (IOException e) {
		        e.printStackTrace();
		    } 
		    // Close runs in its own try, so the stream is still closed when flush has thrown.
		    try {
		        fos.close();
		    } catch (IOException e) {
		        e.printStackTrace();
		    }

        }
}
