/*
 * Holds nine String fields with plain getters and setters, matching PocketInfoMode field for
 * field. No conversion exists between the two types, so each value must be copied across one field
 * at a time.
 */
package com.galvolia.user.mode;

public class PocketMode {


    /**
     * Stored as text. Arithmetic on amount or frozenAmount needs parsing first, and a null value
     * fails to parse.
     */
    private String amount;
    private String createTime;
    private String frozenAmount;
    private String id;
    private String lockStock;
    private String lockStockType;
    /**
     * A String, so any value is accepted. No fixed set of types is enforced here.
     */
    private String type;
    private String updateTime;
    private String userId;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public String getId() {
        return id;
    }

    public String getLockStock() {
        return lockStock;
    }

    public String getLockStockType() {
        return lockStockType;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter replaces its field with the given value unchanged, null included.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLockStock(String lockStock) {
        this.lockStock = lockStock;
    }

    public void setLockStockType(String lockStockType) {
        this.lockStockType = lockStockType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
