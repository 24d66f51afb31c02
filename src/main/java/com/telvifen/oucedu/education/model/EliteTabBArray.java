/*
 * Serializable tree of course outline data. Chapter holds EliteTabB nodes; each lists ChapterBeanA
 * children plus its own attachments and videos, each ChapterBeanA lists ChapterBeanB children, and
 * each ChapterBeanB lists ChapterBeanC leaves, with an attachment type and a video type declared
 * per level. Besides the received fields, the node classes carry boolean display flags that start
 * false and are reached through public fields or isVisiable/setVisiable pairs. Every nested class
 * implements Serializable, so the whole tree serializes from the root.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested type is its own class even where fields match, so an AttachmentBeanA cannot be
 * stored in a List<AttachmentBeanB>.
 */
public class EliteTabBArray implements Serializable{
    /**
     * Root list of top-level nodes; null until assigned, since no list in this tree has a default.
     */
    public List<EliteTabB> Chapter;

    /**
     * Top-level node with the same Ol_ fields as ChapterBeanA; its isVisiable has no initializer
     * and relies on the Java default of false.
     */
    public static class EliteTabB implements Serializable {
        public String Ol_Name;
        public String Ol_Level;
        public String Cou_ID;
        public String Ol_UID;
        public String Ol_PID;
        public String Ol_Tax;
        public String Ol_Intro;
        public String Ol_ID;
        /**
         * The play and visibility flags are not among the sample keys and start false.
         */
        public boolean isplaying = false;
        public boolean isVisiable ;

        /**
         * Accessor pair over the public isVisiable field; writing the field and calling
         * setVisiable have the same effect.
         */
        public boolean isVisiable() {
            return isVisiable;
        }

        public void setVisiable(boolean visiable) {
            isVisiable = visiable;
        }

        /**
         * Child level; each entry is a ChapterBeanA with its own nested children.
         */
        public List<ChapterBeanA> Chapter;
        public List<AttachmentBeanA> Attachment;
        public List<VedioA> Video;


        /**
         * Second level, sample Ol_Level "0". It carries three flags, isVisiable, isPlay and
         * isplaying, all false at start; isPlay has a getter but no setter, so it changes only by
         * writing the field.
         */
        public static class ChapterBeanA implements Serializable{
            /**
             * Ol_Name : 第1讲
             * Ol_Level : 0
             * Cou_ID : 3760
             * Ol_UID : d47ff4e6-dc07-4e88-8859-09aa29f5bd54
             * Ol_PID : ae48a216-0748-4f38-92d0-8d2808772482
             * Ol_Tax : 0
             * Ol_Intro :
             * Ol_ID : ed95c1cf-3d9f-48fc-9962-750820a5e457
             */
            public boolean isVisiable = false;
            public boolean isPlay = false;

            public boolean isVisiable() {
                return isVisiable;
            }

            public boolean isPlay() {
                return isPlay;
            }

            public void setVisiable(boolean visiable) {
                isVisiable = visiable;
            }

            public String Ol_Name;
            public String Ol_Level;
            public String Cou_ID;
            public String Ol_UID;
            public String Ol_PID;
            public String Ol_Tax;
            public String Ol_Intro;
            public String Ol_ID;
            public boolean isplaying = false;
            /**
             * Lists of the next level down; AttachmentBeanB and VedioB are declared later in this
             * same class, not inside ChapterBeanB.
             */
            public List<ChapterBeanB> Chapter;
            public List<AttachmentBeanB> Attachment;
            public List<VedioB> Video;

            /**
             * Third level, sample Ol_Level "1"; its play flag is spelled isplaying, as in
             * EliteTabB and ChapterBeanA.
             */
            public static class ChapterBeanB implements Serializable{
                /**
                 * Ol_Name : 第1章 调度工作概论
                 * Ol_Level : 1
                 * Cou_ID : 3760
                 * Ol_UID : df04454b-becc-4967-9dd7-b9c2259b225a
                 * Ol_PID : d47ff4e6-dc07-4e88-8859-09aa29f5bd54
                 * Ol_Tax : 0
                 * Ol_Intro :
                 * Ol_ID : ae48a216-0748-4f38-92d0-8d2808772482
                 */

                public boolean isVisiable = false;
                public boolean isplaying = false;

                public boolean isVisiable() {
                    return isVisiable;
                }

                public void setVisiable(boolean visiable) {
                    isVisiable = visiable;
                }

                public String Ol_Name;
                public String Ol_Level;
                public String Cou_ID;
                public String Ol_UID;
                public String Ol_PID;
                public String Ol_Tax;
                public String Ol_Intro;
                public String Ol_ID;
                /**
                 * Leaf nodes plus this node's attachments and videos; AttachmentBeanC and VedioC
                 * are nested inside ChapterBeanB.
                 */
                public List<ChapterBeanC> Chapter;
                public List<AttachmentBeanC> Attachment;
                public List<VedioC> Video;


                /**
                 * Deepest node, sample Ol_Level "2". Its play flag is spelled isPlaying with a
                 * capital P, unlike the levels above, so code that toggles play state per level
                 * must use the matching name.
                 */
                public static class ChapterBeanC implements Serializable {
                    /**
                     * Ol_Name : 第1节 调度工作基础知识
                     * Ol_Level : 2
                     * Cou_ID : 3760
                     * Ol_UID : 6e1e1eb5-2b6b-4b74-895b-35a1675fabb5
                     * Ol_PID : ae48a216-0748-4f38-92d0-8d2808772482
                     * Ol_Tax : 0
                     * Ol_Intro :
                     * Ol_ID : a2ae6a88-e452-4095-be51-148be6529558
                     */

                    public boolean isPlaying = false;

                    public boolean isVisiable() {
                        return isVisiable;
                    }

                    public void setVisiable(boolean visiable) {
                        isVisiable = visiable;
                    }

                    public boolean isVisiable = false;
                    public String Ol_Name;
                    public String Ol_Level;
                    public String Cou_ID;
                    public String Ol_UID;
                    public String Ol_PID;
                    public String Ol_Tax;
                    public String Ol_Intro;
                    public String Ol_ID;
                    /**
                     * Here Chapter and Attachment are plain strings, so no further list of nodes
                     * can hang below this level.
                     */
                    public String Chapter;
                    public String Attachment;
                }

                /**
                 * In the samples As_FileName equals the last path segment of As_Path, and Ol_UID
                 * repeats a node's Ol_UID, here the one in ChapterBeanC's sample.
                 */
                public static class AttachmentBeanC implements Serializable {
                    /**
                     * As_Id : 6da52579-fd36-4c3c-b8bd-9c0735ec6d31
                     * As_Name : 第1章习题答案
                     * As_Type : 3
                     * Ol_UID : 6e1e1eb5-2b6b-4b74-895b-35a1675fabb5
                     * As_Size : 78
                     * As_CrtTime : 2016-09-28 17:05:56
                     * As_Path : /EduPortal/Upload/attachmentupload/eb08d761-f1c3-495f-aba0-7191126029e5.pdf
                     * As_FileName : eb08d761-f1c3-495f-aba0-7191126029e5.pdf
                     * As_Duration : 0
                     */

                    public String As_Id;
                    public String As_Name;
                    public String As_Type;
                    public String Ol_UID;
                    /**
                     * Size and duration arrive as strings; the attachment samples show duration
                     * "0", while the video samples carry a nonzero value.
                     */
                    public String As_Size;
                    public String As_CrtTime;
                    public String As_Path;
                    public String As_FileName;
                    public String As_Duration;
                }

                /**
                 * Video entry with the attachment fields plus As_SourceType, whose sample value
                 * "MP4" matches the As_Path extension.
                 */
                public static class VedioC implements Serializable {
                    /**
                     * As_Id : 602638ca-f158-44c1-ba44-be995f3f9838
                     * As_Name : 织造工艺基本概念
                     * As_Type : 1
                     * Ol_UID : 6e1e1eb5-2b6b-4b74-895b-35a1675fabb5
                     * As_Size : 0
                     * As_SourceType : MP4
                     * As_CrtTime : 2016-09-20 14:06:28
                     * As_Path : /EduPortal/Upload/videoupload/602638ca-f158-44c1-ba44-be995f3f9838.mp4
                     * As_FileName : 602638ca-f158-44c1-ba44-be995f3f9838.mp4
                     * As_Duration : 303.4
                     */

                    public String As_Id;
                    public String As_Name;
                    public String As_Type;
                    public String Ol_UID;
                    public String As_Size;
                    public String As_SourceType;
                    public String As_CrtTime;
                    public String As_Path;
                    public String As_FileName;
                    /**
                     * A decimal string such as "303.4" in the sample, so it needs parsing before
                     * arithmetic.
                     */
                    public String As_Duration;
                }
            }

                /**
                 * Declared inside ChapterBeanA despite its deeper indentation, so ChapterBeanA's
                 * Attachment list refers to this type; its sample Ol_UID matches ChapterBeanB's
                 * sample Ol_UID.
                 */
                public static class AttachmentBeanB implements Serializable {
                    /**
                     * As_Id : 7540196c-2222-4e7d-bd65-02001a1f06b6
                     * As_Name : 第1章 练习册完稿（ppt）
                     * As_Type : 13
                     * Ol_UID : df04454b-becc-4967-9dd7-b9c2259b225a
                     * As_Size : 2920
                     * As_CrtTime : 2016-09-28 02:09:12
                     * As_Path : /EduPortal/Upload/attachmentupload/9507a280-ec9d-4cfa-9848-645929b120be.pptx
                     * As_FileName : 9507a280-ec9d-4cfa-9848-645929b120be.pptx
                     * As_Duration : 0
                     */

                    public String As_Id;
                    public String As_Name;
                    public String As_Type;
                    public String Ol_UID;
                    public String As_Size;
                    public String As_CrtTime;
                    public String As_Path;
                    public String As_FileName;
                    public String As_Duration;
                }

                /**
                 * Also a member of ChapterBeanA; same fields as VedioA and VedioC but a distinct
                 * type, so a list of one cannot take the others.
                 */
                public static class VedioB implements Serializable {
                    /**
                     * As_Id : 06273f92-8531-407a-bd11-dd1b548fa5ea
                     * As_Name : 调度工作基础知识
                     * As_Type : 1
                     * Ol_UID : df04454b-becc-4967-9dd7-b9c2259b225a
                     * As_Size : 0
                     * As_SourceType : MP4
                     * As_CrtTime : 2016-09-20 14:06:28
                     * As_Path : /EduPortal/Upload/videoupload/06273f92-8531-407a-bd11-dd1b548fa5ea.mp4
                     * As_FileName : 06273f92-8531-407a-bd11-dd1b548fa5ea.mp4
                     * As_Duration : 843.77
                     */

                    public String As_Id;
                    public String As_Name;
                    public String As_Type;
                    public String Ol_UID;
                    public String As_Size;
                    public String As_SourceType;
                    public String As_CrtTime;
                    public String As_Path;
                    public String As_FileName;
                    public String As_Duration;
                }
        }

        /**
         * Attachment type of the top-level node; its sample is identical to AttachmentBeanC's, so
         * the attachment classes share one record shape.
         */
        public static class AttachmentBeanA implements Serializable {
            /**
             * As_Id : 6da52579-fd36-4c3c-b8bd-9c0735ec6d31
             * As_Name : 第1章习题答案
             * As_Type : 3
             * Ol_UID : 6e1e1eb5-2b6b-4b74-895b-35a1675fabb5
             * As_Size : 78
             * As_CrtTime : 2016-09-28 17:05:56
             * As_Path : /EduPortal/Upload/attachmentupload/eb08d761-f1c3-495f-aba0-7191126029e5.pdf
             * As_FileName : eb08d761-f1c3-495f-aba0-7191126029e5.pdf
             * As_Duration : 0
             */

            public String As_Id;
            public String As_Name;
            public String As_Type;
            public String Ol_UID;
            public String As_Size;
            public String As_CrtTime;
            public String As_Path;
            public String As_FileName;
            public String As_Duration;
        }

        /**
         * Video type of the top-level node, with the same shape as VedioB.
         */
        public static class VedioA implements Serializable{
            /**
             * As_Id : 06273f92-8531-407a-bd11-dd1b548fa5ea
             * As_Name : 调度工作基础知识
             * As_Type : 1
             * Ol_UID : df04454b-becc-4967-9dd7-b9c2259b225a
             * As_Size : 0
             * As_SourceType : MP4
             * As_CrtTime : 2016-09-20 14:06:28
             * As_Path : /EduPortal/Upload/videoupload/06273f92-8531-407a-bd11-dd1b548fa5ea.mp4
             * As_FileName : 06273f92-8531-407a-bd11-dd1b548fa5ea.mp4
             * As_Duration : 843.77
             */

            public String As_Id;
            public String As_Name;
            public String As_Type;
            public String Ol_UID;
            public String As_Size;
            public String As_SourceType;
            public String As_CrtTime;
            public String As_Path;
            public String As_FileName;
            public String As_Duration;
        }
    }


}
