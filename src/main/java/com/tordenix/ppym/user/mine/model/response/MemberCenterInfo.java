/*
 * Models the member center response as a tree: the top object holds profile, level and invite
 * fields, one squad object and a list of upgrade tasks. Each task holds its own list of conditions
 * with current, target and percentage counts. Every accessor reads or writes a single field with
 * no copying or validation, so a list returned by a getter is the same instance that was set.
 * Level and progress fields are primitive ints that default to 0, while the two flag fields are
 * Boolean objects that stay null until set.
 */
package com.tordenix.ppym.user.mine.model.response;

import java.util.List;

/**
 * 会员中心相关数据
 */
public class MemberCenterInfo {

    /**
     * 头像
     */
    private String headImg;
    /**
     * 总收益-单位：元
     */
    private String incomeTotal;
    /**
     * 邀请码
     */
    private String inviteCode;
    /**
     * 会员等级id
     */
    private int memberLevel;
    /**
     * 会员等级icon
     */
    private String memberLevelIcon;
    /**
     * 会员昵称
     */
    private String nickName;
    /**
     * 是否从分销进入升级单
     */
    private Boolean promoteOrder;
    /**
     * 军团
     */
    private SquadInfoBean squadInfo;
    /**
     * 会员文本
     */
    private String userHint;
    /**
     * 升级任务列表
     */
    private List<UpgradeTaskListBean> upgradeTaskList;
    /**
     * 下一等级名称
     */
    private String nextMemberLevelName;

    public String getNextMemberLevelName() {
        return nextMemberLevelName;
    }

    public void setNextMemberLevelName(String nextMemberLevelName) {
        this.nextMemberLevelName = nextMemberLevelName;
    }

    public String getUserHint() {
        return userHint;
    }

    public void setUserHint(String userHint) {
        this.userHint = userHint;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * memberLevel is a primitive int, so an unset level reads as 0 rather than null, and a caller
     * cannot tell "no level" from a level with id 0.
     */
    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        this.memberLevelIcon = memberLevelIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns the boxed Boolean as stored; it is null until set, and using it directly as a
     * boolean condition then throws NullPointerException.
     */
    public Boolean isPromoteOrder() {
        return promoteOrder;
    }

    public void setPromoteOrder(Boolean promoteOrder) {
        this.promoteOrder = promoteOrder;
    }

    public SquadInfoBean getSquadInfo() {
        return squadInfo;
    }

    public void setSquadInfo(SquadInfoBean squadInfo) {
        this.squadInfo = squadInfo;
    }

    /**
     * Returns the stored list itself, possibly null; tasks keep the order they were set in, since
     * nothing here sorts or filters them.
     */
    public List<UpgradeTaskListBean> getUpgradeTaskList() {
        return upgradeTaskList;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list change what
     * getUpgradeTaskList returns.
     */
    public void setUpgradeTaskList(List<UpgradeTaskListBean> upgradeTaskList) {
        this.upgradeTaskList = upgradeTaskList;
    }

    /**
     * 军团
     */
    public static class SquadInfoBean {

        /**
         * 头像
         */
        private String headImg;
        /**
         * 军团名称
         */
        private String squadName;

        /**
         * The squad's head image is a separate field from the outer headImg; setting one leaves
         * the other unchanged.
         */
        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getSquadName() {
            return squadName;
        }

        public void setSquadName(String squadName) {
            this.squadName = squadName;
        }
    }

    /**
     * 升级任务列表
     */
    public static class UpgradeTaskListBean {
        /**
         * 该条件是否已完成？
         */
        private Boolean isFlag;
        /**
         * 任务描述
         */
        private String taskDesc;
        /**
         * 任务编码
         */
        private String taskKey;
        /**
         * 任务名称
         */
        private String taskName;
        /**
         * 任务条件列表
         */
        private List<TaskConditionListBean> taskConditionList;

        /**
         * Returns the nullable Boolean field, and null is distinct from false, so a task whose
         * flag was never set must be handled before unboxing.
         */
        public Boolean isIsFlag() {
            return isFlag;
        }

        public void setIsFlag(Boolean flag) {
            isFlag = flag;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public String getTaskKey() {
            return taskKey;
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        /**
         * Each task owns its own condition list, returned as stored and null when unset.
         */
        public List<TaskConditionListBean> getTaskConditionList() {
            return taskConditionList;
        }

        public void setTaskConditionList(List<TaskConditionListBean> taskConditionList) {
            this.taskConditionList = taskConditionList;
        }

        /**
         * 任务条件列表
         */
        public static class TaskConditionListBean {
            /**
             * 升级条件名称
             */
            private String conditionName;
            /**
             * 升级条件描述
             */
            private String conditionDesc;
            /**
             * 升级条件编码
             */
            private String conditionKey;
            /**
             * 升级任务当前进度
             */
            private int currentCount;
            /**
             * 升级任务完成百分%比
             */
            private int speedProgress;
            /**
             * 升级任务目标值
             */
            private int targetCount;

            public String getConditionName() {
                return conditionName;
            }

            public void setConditionName(String conditionName) {
                this.conditionName = conditionName;
            }

            public String getConditionDesc() {
                return conditionDesc;
            }

            public void setConditionDesc(String conditionDesc) {
                this.conditionDesc = conditionDesc;
            }

            public String getConditionKey() {
                return conditionKey;
            }

            public void setConditionKey(String conditionKey) {
                this.conditionKey = conditionKey;
            }

            /**
             * currentCount, targetCount and speedProgress are set independently; nothing here
             * computes the percentage from the counts, so 3 of 10 becomes 30 only if the value was
             * set that way.
             */
            public int getCurrentCount() {
                return currentCount;
            }

            public void setCurrentCount(int currentCount) {
                this.currentCount = currentCount;
            }

            /**
             * speedProgress is an int, so a fractional percentage such as 33.3 cannot be held here
             * and must already be a whole number when set.
             */
            public int getSpeedProgress() {
                return speedProgress;
            }

            public void setSpeedProgress(int speedProgress) {
                this.speedProgress = speedProgress;
            }

            /**
             * targetCount reads as 0 when unset, so a caller dividing currentCount by targetCount
             * must guard against division by zero.
             */
            public int getTargetCount() {
                return targetCount;
            }

            public void setTargetCount(int targetCount) {
                this.targetCount = targetCount;
            }
        }
    }
}
