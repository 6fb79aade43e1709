/*
 * Shows a card gallery of promotional images, one per ShowBill, each with the current agent as
 * referrer and a QR code. The QR code encodes a registration page address whose query carries the
 * agent, user and team ids from AgentSessionManager, plus a signature over the agent id. Because
 * the session is read on every bind, every card shows the same code and only the image differs.
 * CardAdapterHelper receives each created view, and each bind with its position and the item
 * count.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.albeza.common.lib.security.SignUtils;
import com.albeza.common.lib.utils.ScreenUtils;
import com.albeza.common.lib.view.cardgallery.CardAdapterHelper;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.session.AgentSessionManager;
import com.albeza.albeza_v2.utils.QrCodeUtils;
import com.albeza.albeza_v2_szb.R;

import java.util.ArrayList;
import java.util.List;

public class QrCardAdapter extends RecyclerView.Adapter<QrCardAdapter.CardViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so later changes to that list need a
     * notify call before they show.
     */
    private List<ShowBill> bills = new ArrayList<>();
    private CardAdapterHelper cardHelper = new CardAdapterHelper();

    private Context context;
    /**
     * Edge length of the QR bitmap, half the screen width; a screen 1080 px wide gives 540 px.
     */
    private int qrSize;
    /**
     * Appended to the agent id before signing, and the signed result becomes the sign query
     * parameter.
     */
    private static final String SIGN_KEY = "key=YOUR_SIGN_KEY";
    public QrCardAdapter(Context context, List<ShowBill> mList)
    {
        this.context = context;
        bills = mList;
        qrSize = ScreenUtils.getScreenWidth(context)/2;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        cardHelper.onCreateViewHolder(parent, view);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position)
    {
        //处理卡片内容
        cardHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        ShowBill  bill = bills.get(position);
        bill.getFileName();
        String url = bill.getUrl();
        Glide.with(context).load(url).into(holder.imageView);

        String  parentId = AgentSessionManager.getInstance().getAgentId(); //代理商id
        String  agentName = AgentSessionManager.getInstance().getAgentName();  //代理商名字
        String  userId = AgentSessionManager.getInstance().getUserId(); //用户id
        String  teamId = AgentSessionManager.getInstance().getTeamId(); //团队id

        // With no stored agent name, the agent id is shown as the referrer.
        if (TextUtils.isEmpty(agentName)) {
            agentName = parentId;
        }
        holder.nameView.setText(String.format(" 推荐人：%s", agentName));
        //显示二维码
        try {
            //拼接URI
            Uri.Builder builder = Uri.parse("http://agent-os.example/apphtml/setinfo.html").buildUpon();
            builder.appendQueryParameter("parentId", parentId);
            builder.appendQueryParameter("userId", userId);
            builder.appendQueryParameter("teamId", teamId);
            builder.appendQueryParameter("sign", SignUtils.sign(parentId+SIGN_KEY));
            Bitmap image = QrCodeUtils.createQrCode(builder.toString(), qrSize);
            holder.qrCodeView.setImageBitmap(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        return bills.size();
    }





    /**
     * Holds the three views, looked up once per created view so that binds skip the layout search.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ImageView qrCodeView;
        public final TextView nameView;
        public CardViewHolder(final View itemView)
        {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            qrCodeView = itemView.findViewById(R.id.iv_code);
            nameView = itemView.findViewById(R.id.tv_recommend_name);
        }
    }
}
