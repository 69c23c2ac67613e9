/*
 * Carries a reply that wraps one DataDTO. That DTO holds status texts, counters, payment account
 * fields and a nested UserAuthDomainDTO with identity-document and address details. Data flows
 * outward through getData, then getUserAuthDomain, then the individual fields. Each step of that
 * chain is null until it is set, so a caller must check every link. Almost every value is a String
 * and none is parsed or validated here.
 */
package com.obriren.ui.mode;

public class UserAuthInfoMode {

    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataDTO itself, so edits made through it change this reply. It is null
     * until setData is called.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {

        private String remark;
        private String valDay;
        /**
         * The only primitive field in DataDTO. It has no setter, so it reads false unless assigned
         * from outside this class's methods.
         */
        private boolean primaryAuthSkipPay;
        /**
         * counts and countsByDay are separate text values. Nothing here adds, compares or parses
         * them.
         */
        private String countsByDay;
        /**
         * Held by reference: getUserAuthDomain returns this same object, so changes made through
         * the returned object are visible here.
         */
        private UserAuthDomainDTO userAuthDomain;
        private String counts;
        private String brushSeniorAuthDesc;
        /**
         * Status and description fields are kept as raw strings. No status code is interpreted or
         * checked against the description.
         */
        private String brushSeniorAuthStatus;
        private String payAcct;
        private String payAcctType;
        /**
         * valSum and valDay are independent strings. Neither is computed from the other.
         */
        private String valSum;
        private String currAuthStatus;
        /**
         * Stored as a String rather than a boolean, so any check on it has to compare text.
         */
        private String isGetTask;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValDay() {
            return valDay;
        }

        public void setValDay(String valDay) {
            this.valDay = valDay;
        }

        /**
         * Returns the boolean field directly. There is no matching setter, so the value only
         * changes through direct field assignment.
         */
        public boolean getPrimaryAuthSkipPay() {
            return primaryAuthSkipPay;
        }

        public String getCountsByDay() {
            return countsByDay;
        }

        public void setCountsByDay(String countsByDay) {
            this.countsByDay = countsByDay;
        }

        public UserAuthDomainDTO getUserAuthDomain() {
            return userAuthDomain;
        }

        public void setUserAuthDomain(UserAuthDomainDTO userAuthDomain) {
            this.userAuthDomain = userAuthDomain;
        }

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        public String getBrushSeniorAuthDesc() {
            return brushSeniorAuthDesc;
        }

        public void setBrushSeniorAuthDesc(String brushSeniorAuthDesc) {
            this.brushSeniorAuthDesc = brushSeniorAuthDesc;
        }

        public String getBrushSeniorAuthStatus() {
            return brushSeniorAuthStatus;
        }

        public void setBrushSeniorAuthStatus(String brushSeniorAuthStatus) {
            this.brushSeniorAuthStatus = brushSeniorAuthStatus;
        }

        public String getPayAcct() {
            return payAcct;
        }

        public void setPayAcct(String payAcct) {
            this.payAcct = payAcct;
        }

        public String getPayAcctType() {
            return payAcctType;
        }

        public void setPayAcctType(String payAcctType) {
            this.payAcctType = payAcctType;
        }

        public String getValSum() {
            return valSum;
        }

        public void setValSum(String valSum) {
            this.valSum = valSum;
        }

        public String getCurrAuthStatus() {
            return currAuthStatus;
        }

        public void setCurrAuthStatus(String currAuthStatus) {
            this.currAuthStatus = currAuthStatus;
        }

        public String getIsGetTask() {
            return isGetTask;
        }

        public void setIsGetTask(String isGetTask) {
            this.isGetTask = isGetTask;
        }

        /**
         * Static nested holder for identity and address details: names, an identity number, three
         * image references, and province, city and county each stored both as a name and as a
         * code. All fields are independent strings with plain accessors.
         */
        public static class UserAuthDomainDTO {

            /**
             * id and userId are separate values. Neither setter updates the other.
             */
            private String id;
            /**
             * province and provinceCode are set independently, as are city with cityCode and
             * county with countyCode. Nothing keeps a name consistent with its code.
             */
            private String province;
            private String city;
            private String county;
            /**
             * updateTime and createTime are unparsed text, so no ordering between them is checked.
             */
            private String updateTime;
            private String userId;
            private String authType;
            private String idCard;
            private String realName;
            private String createTime;
            private String status;
            /**
             * Held as text even though it reads like a count, so it is never incremented or parsed
             * here.
             */
            private String updateAddressNum;
            private String cityCode;
            /**
             * backIdImg, handIdImg and frontIdImg each have their own setter. Nothing here checks
             * that all three are present together.
             */
            private String backIdImg;
            private String seniorType;
            private String provinceCode;
            private String handIdImg;
            private String countyCode;
            private String frontIdImg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAuthType() {
                return authType;
            }

            public void setAuthType(String authType) {
                this.authType = authType;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUpdateAddressNum() {
                return updateAddressNum;
            }

            public void setUpdateAddressNum(String updateAddressNum) {
                this.updateAddressNum = updateAddressNum;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getBackIdImg() {
                return backIdImg;
            }

            public void setBackIdImg(String backIdImg) {
                this.backIdImg = backIdImg;
            }

            public String getSeniorType() {
                return seniorType;
            }

            public void setSeniorType(String seniorType) {
                this.seniorType = seniorType;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getHandIdImg() {
                return handIdImg;
            }

            public void setHandIdImg(String handIdImg) {
                this.handIdImg = handIdImg;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }

            public String getFrontIdImg() {
                return frontIdImg;
            }

            /**
             * Stores the argument unchanged, like every other setter in this class. Any null or
             * empty value is kept as given.
             */
            public void setFrontIdImg(String frontIdImg) {
                this.frontIdImg = frontIdImg;
            }
        }
    }
}
