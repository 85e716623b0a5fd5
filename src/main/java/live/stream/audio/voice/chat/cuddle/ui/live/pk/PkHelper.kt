/*
 * Answers display and bookkeeping questions about PK state from PkData and PkInvite values, with
 * no state of its own. Status codes decide whether the broadcaster or listener side shows the PK.
 * Two records are compared to detect a repeated state update. Invite lists are filtered to the
 * normal PK type, and a score is mapped to stars within its tier.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import fm.castbox.live.model.data.room.Room
import live.stream.audio.voice.chat.cuddle.data.firebase.PkData
import live.stream.audio.voice.chat.cuddle.data.firebase.PkInvite
import live.stream.audio.voice.chat.cuddle.data.firebase.PkStateCode
import live.stream.audio.voice.chat.cuddle.data.firebase.PkTypeCode

class PkHelper {




    companion object {


        /**
         * 主播是否显示PK
         *
         */
        fun isBroadcasterShowPK(mRoom: Room?,pkData: PkData?): Boolean{
            if(mRoom == null){
                return false
            }
            // A broadcaster sees the PK only once it is accepted, and keeps seeing it after it
            // ends or the other side leaves; a pending invite is not shown.
            return pkData != null && (PkStateCode.ACCEPT.code == pkData.status || PkStateCode.END.code == pkData.status || PkStateCode.END_LEAVE.code == pkData.status)
        }
        /**
         * 观众是否显示PK
         * @param mRoom Room
         * @param pkData PkData?
         * @return Boolean
         */
        fun isListenerShowPK(mRoom: Room?,pkData: PkData?): Boolean{
            if(mRoom == null){
                return false
            }
            // Unlike the broadcaster check, this also accepts INVITE, so listeners see the PK as
            // soon as an invite exists.
            return pkData != null &&(PkStateCode.INVITE.code == pkData.status || PkStateCode.ACCEPT.code == pkData.status || PkStateCode.END.code == pkData.status || PkStateCode.END_LEAVE.code == pkData.status)

        }
        /**
         * 是否是重复的PK State信息
         * @param oldPkData PkData?
         * @param pkData PkData?
         * @return Boolean
         */
        fun isRepeatPkStatus(oldPkData: PkData?, pkData: PkData?): Boolean{
            // Records match only when both pkId and pkInviteTime are equal; a null on either side
            // is never a repeat.
            return oldPkData != null && pkData != null && (oldPkData.pkId == pkData.pkId && oldPkData.pkInviteTime == pkData.pkInviteTime)
        }
        /**
         * 获取普通PK列表
         * @param pkList List<PkInvite>?
         * @return List<PkInvite>?
         */
        fun getNormalPkList(pkList: List<PkInvite>?): List<PkInvite>? {
            // Null or empty input returns null, but non-empty input with no NORMAL items returns
            // an empty list, so callers must handle both.
            if(!pkList.isNullOrEmpty()){
                var list: ArrayList<PkInvite> = ArrayList()
                for(item in pkList){
                    if(item.pkType == PkTypeCode.NORMAL.code){
                        list.add(item)
                    }
                }
                return list
            }
            return null
        }
        /**
         * 获取普通PK数量
         * @param pkList List<PkInvite>?
         * @return Int
         */
        fun getNormalPkNum(pkList: List<PkInvite>?): Int {
            if(!pkList.isNullOrEmpty()){
                var list: ArrayList<PkInvite> = ArrayList()
                for(item in pkList){
                    if(item.pkType == PkTypeCode.NORMAL.code){
                        list.add(item)
                    }
                }
                return list.size
            }
            return 0
        }
        fun isNormalPk(item: PkInvite): Boolean {
            return item.pkType == PkTypeCode.NORMAL.code
        }
        /**
         * 根据分数计算当前段位内的星数
         */
        fun getPkStarNun(score: Int): Int{
            var score1 = score;
            // Thresholds are tested from the highest down: 20 gives 20 - 17 = 3, 10 gives 10 - 7 =
            // 3, 5 falls to else and gives 5 - 3 = 2, and 0 to 3 are returned unchanged.
            when {
                // A negative score is clamped to 0 and leaves the when without returning, so the
                // final return yields 0.
                score1 < 0 -> score1 = 0;
                score1 <= 3 -> return score1
                score1 > 17 -> return score1 - 17
                score1 > 12 -> return score1 - 12
                score1 > 7 -> return score1 - 7;
                else -> return score1 - 3
            }
            return score1
        }
    }


}
