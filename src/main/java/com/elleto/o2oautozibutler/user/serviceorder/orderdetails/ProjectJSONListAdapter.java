/*
 * Binds each project entry of a service order's details into a row showing its name, caption and
 * price. The adapter keeps the list reference it is given and reads it by position, so the item
 * count and bindings follow that list. Each row is inflated from item_service_projectdetailname,
 * and its three TextViews are looked up once in MyViewHolder. The price shown depends on the
 * entry's isPromotion flag.
 */
package com.elleto.o2oautozibutler.user.serviceorder.orderdetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;

import java.util.List;

//项目:规格
public class ProjectJSONListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ServiceOrderDetailsBean.DataBean.ProjectJSONListBean> projectJSONList ;

    public ProjectJSONListAdapter(Context context, List<ServiceOrderDetailsBean.DataBean.ProjectJSONListBean> projectJSONList) {
        mContext = context;
        this.projectJSONList = projectJSONList;
        // The inflater is obtained once from the system service and reused for every row.
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = mInflater.inflate(R.layout.item_service_projectdetailname, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            ServiceOrderDetailsBean.DataBean.ProjectJSONListBean projectJSONListBean = projectJSONList.get(position);
            int isPromotion = projectJSONListBean.getIsPromotion();
            // Stays empty when isPromotion is neither 0 nor 1, so such rows show a blank price.
            String price = "";

            ((MyViewHolder) holder).tv_serviceOrder_projectDetailName.setText(projectJSONListBean.getProjectDetailName());
            ((MyViewHolder) holder).tv_serviceOrder_projectDetailCaption.setText(projectJSONListBean.getProjectDetailCaption());
            // A flag of 0 shows getPromotionPrice() and 1 shows getProjectDetailMoney(). For
            // example, an entry with isPromotion 1 displays its detail money.
            if(isPromotion == 0){
                price = projectJSONListBean.getPromotionPrice();
            }else if(isPromotion == 1){
                price = projectJSONListBean.getProjectDetailMoney();
            }
            ((MyViewHolder) holder).tv_serviceOrder_projectDetailMoney.setText(price);
        }

    }


    @Override
    public int getItemCount() {
        return projectJSONList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_serviceOrder_projectDetailName;
        TextView tv_serviceOrder_projectDetailCaption;
        TextView tv_serviceOrder_projectDetailMoney;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_serviceOrder_projectDetailName = itemView.findViewById(R.id.tv_serviceOrder_projectDetailName);
            tv_serviceOrder_projectDetailCaption = itemView.findViewById(R.id.tv_serviceOrder_projectDetailCaption);
            tv_serviceOrder_projectDetailMoney = itemView.findViewById(R.id.tv_serviceOrder_projectDetailMoney);
        }
    }
}
