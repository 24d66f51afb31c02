/*
 * Holds one configuration item whose Value entries carry three lists of Val-wrapped strings:
 * isShow, isUse and img. Flags come as strings such as "1" and "False", not as booleans, so read
 * them with string comparisons.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class Startup implements Serializable {

    /**
     * Value : [{"isShow":[{"Val":"1"}],"isUse":[{"Val":"False"},{"Val":"False"},{"Val":"False"},{"Val":"False"},{"Val":"False"}],"img":[{"Val":"/Resource/index/UploadFilesMax/logo1/936d0a98-9b51-4087-81a6-830b7ff13b71.png"},{"Val":"/Resource/index/UploadFilesMax/logo1/56db6a79-e533-4a3f-8a4b-6cdefee4ccb2.png"},{"Val":"/Resource/index/UploadFilesMax/logo1/32d7d347-9084-4d8e-a179-5de42c5bcb41.png"},{"Val":"/Resource/index/UploadFilesMax/logo1/3763c9ba-7b93-4d6d-a4bb-a5d0ca3fd2d7.png"},{"Val":"/Resource/index/UploadFilesMax/logo1/0bbdda91-8ef3-44eb-adfe-4d7fbeb9c695.png"}]}]
     * id : 11e59284-8985-4f7a-848f-5133db92117e
     * AllocationType : startup
     * AllocationItem : is
     */

    public String id;
    public String AllocationType;
    public String AllocationItem;
    /**
     * Neither Value nor the inner lists have initializers, so each one is null until assigned.
     */
    public List<ValueBean> Value;

    public static class ValueBean implements Serializable{
        /**
         * In the sample, isShow has one element while isUse and img have five each. A loop that
         * indexes several of these lists with the same index must stay below every list's size.
         */
        public List<IsShowBean> isShow;
        public List<IsUseBean> isUse;
        public List<ImgBean> img;

        public static class IsUseBean implements Serializable{
            /**
             * Val : False
             */

            public String Val;
        }

        public static class IsShowBean implements Serializable{
            /**
             * Val : 1
             */

            public String Val;
        }

        public static class ImgBean implements Serializable{
            /**
             * Val : /Resource/index/UploadFilesMax/logo1/936d0a98-9b51-4087-81a6-830b7ff13b71.png
             */

            public String Val;
        }
    }
}
