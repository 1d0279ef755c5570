/*
 * Shows one full-screen guide image for an intro pager: the caller's argument bundle carries an
 * "index", and that index picks which bundled image Glide loads into the single ImageView.
 */
package cpic.zhiyutong.com.allnew.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cpic.zhiyutong.com.R;

public class IntroPagerFragment extends Fragment{

    private View mView;
    private ImageView mImageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the pager that hosts the fragment adds the
        // view itself.
        mView = inflater.inflate(R.layout.intro_fragment_layout, null, false);

        mImageView = (ImageView) mView.findViewById(R.id.img_intro_fragment);

        //获取传来的参数
        int index = getArguments().getInt("index");
        String url = getArguments().getString("url");

        //拿到地址后进行图片解析并实现展示，这里先写死资源文件
        if (index == 0) {
            Glide.with(getActivity()).load(R.mipmap.guide_one).skipMemoryCache(false).into(mImageView);
        } else if (index == 1) {
            Glide.with(getActivity()).load(R.mipmap.guide_two).skipMemoryCache(false).into(mImageView);
        } else if (index == 2) {
            Glide.with(getActivity()).load(R.mipmap.guide_two).skipMemoryCache(false).into(mImageView);
        }
        return mView;
    }
}
