/*
 * Keeps a list of items and shows each one through an ItemProvider picked by the item's class. The
 * TypePool delegate holds classes and providers in matching positions. getItemViewType turns an
 * item into its registration index, onCreateViewHolder maps that index back to a provider, and
 * onBindViewHolder finds the provider again by class and hands it the item. Providers must be
 * registered before the list is shown, because an item whose class is not registered makes
 * getItemViewType throw ProviderNotFoundException. Every mutator changes the caller's own list and
 * then calls notifyDataSetChanged.
 */
package oms.mmc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.multitype.ProviderNotFoundException;

import provider.ItemProvider;
import provider.LoadMoreProvider;
import provider.PureProvider;
import item.LoadMoreItem;
import item.PureItem;
import typepool.DefaultTypePool;
import typepool.GlobalTypePool;
import typepool.ItemFlattener;
import typepool.TypePool;

public class MultiTypeAdapter<T> extends RecyclerView.Adapter<MMCBaseHolder> implements ItemFlattener, TypePool {

    /**
     * This is the list passed to the constructor, not a copy, so changes the caller makes to it
     * directly are not announced to the RecyclerView.
     */
    protected final List<T>     items;
    protected       TypePool    delegate;//实现TypePool接口的代理类
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused after that.
     */
    protected       LayoutInflater inflater; //布局填充器.

    public MultiTypeAdapter(@NonNull List<T> items) {
        delegate = new DefaultTypePool();
        this.items = items;

    }

    /**
     * Passing one pool to several adapters makes them share a registry, so a register call through
     * any of them affects all of them.
     */
    public MultiTypeAdapter(@NonNull List<T> items, TypePool delegate) {
        this.delegate = delegate;
        this.items = items;
    }

    public void add(List<T> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * An index outside 0..size is ignored with no notification; index == size appends, so with 3
     * items index 3 adds a fourth at the end.
     */
    public void add(int index,T value){
        if (index >= 0 && index <= items.size()) {
            this.items.add(index, value);
            notifyDataSetChanged();
        }
    }

    public void add(T value){
        this.items.add(value);
        notifyDataSetChanged();
    }


    /**
     * 最简单的注册, 注册一个ItemProvider.
     * @param layoutId 布局id
     */
    public void registerPure(@LayoutRes int layoutId){
        register(PureItem.class,new PureProvider(layoutId));
    }

    public void registerPure(View view){
        register(PureItem.class,new PureProvider(view));
    }

    /**
     * 注册加载更多的样式.
     */
    public void registerAnimLoadMore(){
        register(LoadMoreItem.class,new LoadMoreProvider());
    }

    /**
     * Copies each class/provider pair from GlobalTypePool by matching position and skips classes
     * already registered here, so local registrations win. The same provider instance is reused,
     * and onCreateViewHolder points it at this adapter.
     */
    public void applyGlobalMultiTypePool(){
        for (int i=0; i< GlobalTypePool.getContents().size();i++){
            Class<?> clazz=GlobalTypePool.getContents().get(i);
            ItemProvider provider=GlobalTypePool.getProviders().get(i);
            if (!getContents().contains(clazz)){
                register(clazz, provider);
            }

        }
    }

    /**
     * An out-of-range index returns without changing the list or notifying.
     */
    public void remove(int index){
        if (index < 0 || index >= items.size()){
            String s = "超出范围-->" + index;
            return;
        }
        items.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Matches with equals and removes only the first match, so for [a, b, a] remove(a) removes
     * index 0.
     */
    public void remove(T data){
        int index = items.indexOf(data);
        if (index == -1){
            return;
        }
        remove(index);
    }

    public int index(T data){
        return items.indexOf(data);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<T> getItem(){
        return items;
    }

    /**
     * A position at or past the end returns null.
     */
    public T get(int position){
        if (items.size() <= position){
            return null;
        }

        return items.get(position);
    }

    /**
     * The argument is copied first, so refresh(getItem()) does not lose its data when this.items
     * is cleared. A null or empty argument leaves the adapter empty.
     */
    public void refresh(List<T> items){
        if (items != null) {
            items = new ArrayList<>(items);
        }
        this.items.clear();
        if(items != null && items.size() > 0){
            this.items.addAll(items);
            notifyDataSetChanged();
        }else{
            notifyDataSetChanged();
        }
    }

    @Override
    public void register(@NonNull final Class<?> clazz,
                         @NonNull final ItemProvider provider) {
        delegate.register(clazz, provider);
    }

    /**
     * Registers the source pool's pairs in position order, without the duplicate check that
     * applyGlobalMultiTypePool does.
     */
    public void registerAll(@NonNull DefaultTypePool typePool){//这里可以批量注册了
        for(int i=0; i<typePool.getContents().size(); i++){
            delegate.register(typePool.getContents().get(i), typePool.getProviders().get(i));
        }
    }

    /**
     * Turns the delegate's negative "not found" result into an exception.
     */
    @Override
    public int indexOf(@NonNull final Class<?> clazz) throws ProviderNotFoundException {
        int index = delegate.indexOf(clazz);
        if (index >= 0) {
            return index;
        } else {
            throw new ProviderNotFoundException(clazz);
        }
    }

    @NonNull
    @Override
    public ArrayList<Class<?>> getContents() {
        return delegate.getContents();
    }

    @NonNull
    @Override
    public ArrayList<ItemProvider> getProviders() {
        return delegate.getProviders();
    }

    @NonNull
    @Override
    public ItemProvider getProviderByIndex(final int index) {
        return delegate.getProviderByIndex(index);
    }

    @NonNull
    @Override
    public <T extends ItemProvider> T getProviderByClass(@NonNull final Class<?> clazz) {
        return delegate.getProviderByClass(clazz);
    }

    public int size(){
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The view type is the registration index of the flattened class; registering PureItem and
     * then LoadMoreItem gives them types 0 and 1.
     */
    @Override
    public int getItemViewType(final int position) {
        return indexOf(onFlattenClass(items.get(position)));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final MMCBaseHolder holder, final int position) {
        final Object rawItem =   items.get(position);
        final Class flatClazz =   onFlattenClass(rawItem);
        final Object flatItem =   onFlattenItem(rawItem);
        getProviderByClass(flatClazz).onBindViewHolder(holder, flatItem, position);
    }

    @NonNull
    @Override
    public MMCBaseHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // viewType is an index from getItemViewType, so looking it up by index gets the same
        // provider. setAdapter runs before the holder is built.
        final ItemProvider provider = getProviderByIndex(viewType);
        provider.setAdapter(this);
        return (MMCBaseHolder) provider.onCreateViewHolder(inflater, parent);
    }

    /**
     * Returns the item unchanged; a subclass can override this together with onFlattenClass to
     * unwrap items, and the two overrides must agree.
     */
    @NonNull
    @Override
    public Object onFlattenItem(@NonNull final Object rawInput) {
        return rawInput;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Class onFlattenClass(@NonNull final Object rawInput) {
        return rawInput.getClass();
    }

    /**
     * Also clears the caller's list, since it is the same object, and does not notify.
     */
    @Override
    public void onDestroy(){
        items.clear();
        delegate.onDestroy();
    }


}
